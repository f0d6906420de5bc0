/*
 * Collects what an image load needs through the Build builder, validates it in build(), and hands
 * it to a type-specific engine. Build gathers the target view, a host (Context, Activity or
 * Fragment), a source (url, resource id or file), the ImageType, the size, the corner radii, the
 * rounded corners and the error, placeholder and fallback ids. build() checks the view, the host
 * and the shape requirements and tags the view. load() asks LoadImageFactory for an engine
 * matching imageType, copies every setting onto it and starts it.
 */
package com.alrilio.library.utils.loadImage;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alrilio.library.widget.image.ImageType;
import com.alrilio.library.widget.image.RoundIndex;

import java.io.File;

public class GlideImageLoader {

    private ImageView imageView;
    private Context mContext;
    private Activity mActivity;
    private Fragment mFragment;
    private String url;
    private int resId;
    private File file;

    private ImageType imageType;
    private int width;
    private int height;
    private float rx;
    private float ry;

    private RoundIndex[] roundIndices;

    private int error;
    private int placeholder;
    private int fallback;

    /**
     * Copies every field from the builder, so later builder calls don't change this loader; a null
     * builder is rejected.
     */
    public GlideImageLoader(Build build) {
        if (build == null) {
            throw new IllegalArgumentException("create GlideImageLoader fail build is null.");
        }
        imageView = build.imageView;

        mContext = build.mContext;
        mActivity = build.mActivity;
        mFragment = build.mFragment;

        url = build.url;
        resId = build.resId;
        file = build.file;

        imageType = build.imageType;
        width = build.width;
        height = build.height;
        rx = build.rx;
        ry = build.ry;

        error = build.error;
        placeholder = build.placeholder;
        fallback = build.fallback;
        roundIndices = build.roundIndices;

    }

    public void load() {
        // Each call creates and fills a new engine, so no state carries over between loads.
        LoadImageTypeEngine loadImageTypeEngine = new LoadImageFactory().createLoad(imageType);
        loadImageTypeEngine.file = file;
        loadImageTypeEngine.imageView = imageView;

        loadImageTypeEngine.mContext = mContext;
        loadImageTypeEngine.mActivity = mActivity;
        loadImageTypeEngine.mFragment = mFragment;

        loadImageTypeEngine.url = url;
        loadImageTypeEngine.resId = resId;
        loadImageTypeEngine.file = file;
        loadImageTypeEngine.width = width;
        loadImageTypeEngine.height = height;
        loadImageTypeEngine.rx = rx;
        loadImageTypeEngine.ry = ry;
        loadImageTypeEngine.roundIndices = roundIndices;

        loadImageTypeEngine.error = error;
        loadImageTypeEngine.placeholder = placeholder;
        loadImageTypeEngine.fallback = fallback;
        // Every setting is assigned before this call, since the engine reads its fields when
        // loading.
        loadImageTypeEngine.load();
    }

    /**
     * Mutable builder; every setter returns this for chaining, and only build() checks the
     * combination.
     */
    public static class Build {
        private ImageView imageView;
        private Context mContext;
        private Activity mActivity;
        private Fragment mFragment;

        private String url;
        private int resId;
        private File file;

        private ImageType imageType;
        private int width;
        private int height;
        private float rx;
        private float ry;
        private RoundIndex[] roundIndices;

        private int error;
        private int placeholder;
        private int fallback;

        public Build setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /**
         * At least one of context, activity or fragment must be set, or build() throws.
         */
        public Build setContext(Context context) {
            mContext = context;
            return this;
        }

        public Build setActivity(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Build setFragment(Fragment fragment) {
            mFragment = fragment;
            return this;
        }

        public Build setUrl(String url) {
            this.url = url;
            return this;
        }

        public Build setResId(int resId) {
            this.resId = resId;
            return this;
        }

        public Build setFile(File file) {
            this.file = file;
            return this;
        }

        public Build setImageType(ImageType imageType) {
            this.imageType = imageType;
            return this;
        }

        /**
         * Both must be positive for ROUND and CIRCLE, or build() throws.
         */
        public Build setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * For ROUND, build() requires at least one of rx and ry to be positive: rx 0 with ry 8
         * passes.
         */
        public Build setRound(float rx, float ry) {
            this.rx = rx;
            this.ry = ry;
            return this;
        }

        /**
         * Resource ids; 0 means none, which the engine checks before using fallback or
         * placeholder.
         */
        public Build setDefaultIds(int error, int placeholder, int fallback) {
            this.error = error;
            this.placeholder = placeholder;
            this.fallback = fallback;
            return this;
        }

        public Build setRoundIndices(RoundIndex... roundIndices) {
            // A null or empty call leaves any earlier corners in place.
            if (roundIndices != null && roundIndices.length > 0) {
                // More than four corners is ignored silently and keeps the previous value.
                if (roundIndices.length > 4) {
                    return this;
                }
                RoundIndex leftTop = null;
                RoundIndex rightTop = null;
                RoundIndex leftBottom = null;
                RoundIndex rightBottom = null;
                // Each corner may appear once: TOP_LEFT, TOP_RIGHT passes, while TOP_LEFT,
                // TOP_LEFT throws.
                for (RoundIndex roundIndex : roundIndices) {
                    switch (roundIndex) {
                        case TOP_LEFT:
                            if (leftTop != null) {
                                throw new IllegalArgumentException("TOP_LEFT already exists.");
                            }
                            leftTop = roundIndex;
                            break;
                        case TOP_RIGHT:
                            if (rightTop != null) {
                                throw new IllegalArgumentException("TOP_RIGHT already exists.");
                            }
                            rightTop = roundIndex;
                            break;
                        case BOTTOM_LEFT:
                            if (leftBottom != null) {
                                throw new IllegalArgumentException("BOTTOM_LEFT already exists.");
                            }
                            leftBottom = roundIndex;
                            break;
                        case BOTTOM_RIGHT:
                            if (rightBottom != null) {
                                throw new IllegalArgumentException("BOTTOM_RIGHT already exists.");
                            }
                            rightBottom = roundIndex;
                            break;
                        // Any other constant passes without a duplicate check.
                        default:
                            break;
                    }
                }

                // The caller's array itself is stored, in the order given.
                this.roundIndices = roundIndices;
            }
            return this;
        }

        //build
        public GlideImageLoader build() {
            // Checks run in order (view, host, tag, then shape), and the first failure throws
            // before a loader exists.
            if (imageView == null) {
                throw new IllegalArgumentException("load image fail imageView is null.");
            }
            if (mContext == null && mActivity == null && mFragment == null) {
                throw new IllegalArgumentException("load image fail context is null.");
            }
            // The view is tagged with the URL, or else the file's path, when imageType is neither
            // null nor NO. This happens at build time, before load().
            if (!TextUtils.isEmpty(url) && imageType != null && imageType != ImageType.NO) {
                // When both url and file are set, the url wins as the tag.
                imageView.setTag(url);
            } else if (file != null && imageType != null && imageType != ImageType.NO) {
                imageView.setTag(file.getPath());
            }

            // A null imageType skips the shape checks entirely.
            if (imageType != null) {
                if (imageType == ImageType.ROUND) {
                    // Throws only when both radii are zero or negative.
                    if (rx <= 0 && ry <= 0) {
                        throw new IllegalArgumentException("load image fail round image rx and ry is null.");
                    }
                    if (width <= 0 || height <= 0) {
                        throw new IllegalArgumentException("load image fail round image width and height is null.");
                    }
                } else if (imageType == ImageType.CIRCLE) {
                    // Only the size is checked for CIRCLE; rx and ry may stay 0.
                    if (width <= 0 || height <= 0) {
                        throw new IllegalArgumentException("load image fail circle image radius is null.");
                    }
                }
            }
            // Construction goes through this builder instance, so the constructor's null check is
            // not hit here.
            return new GlideImageLoader(this);
        }
    }
}
