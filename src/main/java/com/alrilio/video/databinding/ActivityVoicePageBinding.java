/*
 * Holds direct references to the views of the activity_voice_page layout, so callers can use them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves twenty-eight child views by id and passes them, with the root, to the
 * private constructor; bind can also be called on a tree that already exists. After construction
 * the object only reads its final fields, so getRoot and each public field return the same
 * instances for the object's lifetime. A missing view is not tolerated: bind throws instead of
 * returning a partly filled object.
 */
package com.alrilio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.alrilio.video.R;

/**
 * The class is final and its constructor private, so the static inflate and bind methods are the
 * only way to get an instance, and each instance is tied to one view tree.
 */
public final class ActivityVoicePageBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and returned by getRoot with its concrete RelativeLayout
   * type; bind casts to this type, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mCloseTwoButton;

  @NonNull
  public final ImageView mCloseVoiceButton;

  @NonNull
  public final LinearLayout mConnectionButtonLayout;

  @NonNull
  public final TextView mConnectionTime;

  @NonNull
  public final LinearLayout mConnectionUserLayout;

  @NonNull
  public final ImageView mGiftButton;

  @NonNull
  public final ImageView mMicrophoneCloseButton;

  @NonNull
  public final ImageView mMiniOrOpenButton;

  @NonNull
  public final ImageView mOneUserImage;

  @NonNull
  public final LinearLayout mOneUserLayout;

  @NonNull
  public final TextView mOneUserNickName;

  @NonNull
  public final FrameLayout mReceiveCloseButtonLayout;

  @NonNull
  public final ImageView mReceiveCloseVoiceButton;

  @NonNull
  public final ImageView mReceiveReceiveVoiceButton;

  @NonNull
  public final TextView mReceiveStatus;

  @NonNull
  public final ImageView mReceiveUserAvatar;

  @NonNull
  public final TextView mReceiveUserNickName;

  @NonNull
  public final TextView mReceiveVoiceUnitPrice;

  /**
   * Typed as SVGAImageView from the svgaplayer library, so the layout element with this id must be
   * that class or a subclass, or the implicit cast of findViewById's result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SVGAImageView mSVGAImageView;

  @NonNull
  public final ImageView mSpeakerphoneButton;

  @NonNull
  public final ImageView mTwoUserImage;

  @NonNull
  public final LinearLayout mTwoUserImageLayout;

  @NonNull
  public final TextView mTwoUserNickName;

  @NonNull
  public final ImageView mUserRelationshipChainImage;

  @NonNull
  public final LinearLayout mUserRelationshipChainLayout;

  @NonNull
  public final ImageView mVideoBackgroundImage;

  @NonNull
  public final TextView mVoicePrice;

  @NonNull
  public final TextView unReceiveCloseTime;

  /**
   * Only bind calls this, after every lookup has succeeded; arguments follow the field order, so
   * adding a view means changing the fields, this parameter list and the call in bind together.
   */
  private ActivityVoicePageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mCloseTwoButton, @NonNull ImageView mCloseVoiceButton,
      @NonNull LinearLayout mConnectionButtonLayout, @NonNull TextView mConnectionTime,
      @NonNull LinearLayout mConnectionUserLayout, @NonNull ImageView mGiftButton,
      @NonNull ImageView mMicrophoneCloseButton, @NonNull ImageView mMiniOrOpenButton,
      @NonNull ImageView mOneUserImage, @NonNull LinearLayout mOneUserLayout,
      @NonNull TextView mOneUserNickName, @NonNull FrameLayout mReceiveCloseButtonLayout,
      @NonNull ImageView mReceiveCloseVoiceButton, @NonNull ImageView mReceiveReceiveVoiceButton,
      @NonNull TextView mReceiveStatus, @NonNull ImageView mReceiveUserAvatar,
      @NonNull TextView mReceiveUserNickName, @NonNull TextView mReceiveVoiceUnitPrice,
      @NonNull SVGAImageView mSVGAImageView, @NonNull ImageView mSpeakerphoneButton,
      @NonNull ImageView mTwoUserImage, @NonNull LinearLayout mTwoUserImageLayout,
      @NonNull TextView mTwoUserNickName, @NonNull ImageView mUserRelationshipChainImage,
      @NonNull LinearLayout mUserRelationshipChainLayout, @NonNull ImageView mVideoBackgroundImage,
      @NonNull TextView mVoicePrice, @NonNull TextView unReceiveCloseTime) {
    this.rootView = rootView;
    this.mCloseTwoButton = mCloseTwoButton;
    this.mCloseVoiceButton = mCloseVoiceButton;
    this.mConnectionButtonLayout = mConnectionButtonLayout;
    this.mConnectionTime = mConnectionTime;
    this.mConnectionUserLayout = mConnectionUserLayout;
    this.mGiftButton = mGiftButton;
    this.mMicrophoneCloseButton = mMicrophoneCloseButton;
    this.mMiniOrOpenButton = mMiniOrOpenButton;
    this.mOneUserImage = mOneUserImage;
    this.mOneUserLayout = mOneUserLayout;
    this.mOneUserNickName = mOneUserNickName;
    this.mReceiveCloseButtonLayout = mReceiveCloseButtonLayout;
    this.mReceiveCloseVoiceButton = mReceiveCloseVoiceButton;
    this.mReceiveReceiveVoiceButton = mReceiveReceiveVoiceButton;
    this.mReceiveStatus = mReceiveStatus;
    this.mReceiveUserAvatar = mReceiveUserAvatar;
    this.mReceiveUserNickName = mReceiveUserNickName;
    this.mReceiveVoiceUnitPrice = mReceiveVoiceUnitPrice;
    this.mSVGAImageView = mSVGAImageView;
    this.mSpeakerphoneButton = mSpeakerphoneButton;
    this.mTwoUserImage = mTwoUserImage;
    this.mTwoUserImageLayout = mTwoUserImageLayout;
    this.mTwoUserNickName = mTwoUserNickName;
    this.mUserRelationshipChainImage = mUserRelationshipChainImage;
    this.mUserRelationshipChainLayout = mUserRelationshipChainLayout;
    this.mVideoBackgroundImage = mVideoBackgroundImage;
    this.mVoicePrice = mVoicePrice;
    this.unReceiveCloseTime = unReceiveCloseTime;
  }

  /**
   * Returns the tree's top view, the object to place on screen; every public view field lives
   * somewhere inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityVoicePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are built for that parent's
   * type. The inflater is told not to attach, and addView attaches instead, so bind always
   * receives the layout's own root rather than the parent. When attachToParent is true, parent
   * must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityVoicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the required ids, including one inflated elsewhere;
   * findViewById searches the given view and all its descendants.
   */
  @NonNull
  public static ActivityVoicePageBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing id leaves the block and is reported.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed. For example, if the first five views are found but mGiftButton is
    // not, the break leaves id equal to R.id.mGiftButton, and that is the name reported below.
    missingId: {
      // Lookups run in field order, so when several ids are missing, only the earliest in this
      // sequence is reported.
      id = R.id.mCloseTwoButton;
      ImageView mCloseTwoButton = rootView.findViewById(id);
      if (mCloseTwoButton == null) {
        break missingId;
      }

      id = R.id.mCloseVoiceButton;
      ImageView mCloseVoiceButton = rootView.findViewById(id);
      if (mCloseVoiceButton == null) {
        break missingId;
      }

      id = R.id.mConnectionButtonLayout;
      LinearLayout mConnectionButtonLayout = rootView.findViewById(id);
      if (mConnectionButtonLayout == null) {
        break missingId;
      }

      id = R.id.mConnectionTime;
      TextView mConnectionTime = rootView.findViewById(id);
      if (mConnectionTime == null) {
        break missingId;
      }

      id = R.id.mConnectionUserLayout;
      LinearLayout mConnectionUserLayout = rootView.findViewById(id);
      if (mConnectionUserLayout == null) {
        break missingId;
      }

      id = R.id.mGiftButton;
      ImageView mGiftButton = rootView.findViewById(id);
      if (mGiftButton == null) {
        break missingId;
      }

      id = R.id.mMicrophoneCloseButton;
      ImageView mMicrophoneCloseButton = rootView.findViewById(id);
      if (mMicrophoneCloseButton == null) {
        break missingId;
      }

      id = R.id.mMiniOrOpenButton;
      ImageView mMiniOrOpenButton = rootView.findViewById(id);
      if (mMiniOrOpenButton == null) {
        break missingId;
      }

      id = R.id.mOneUserImage;
      ImageView mOneUserImage = rootView.findViewById(id);
      if (mOneUserImage == null) {
        break missingId;
      }

      id = R.id.mOneUserLayout;
      LinearLayout mOneUserLayout = rootView.findViewById(id);
      if (mOneUserLayout == null) {
        break missingId;
      }

      id = R.id.mOneUserNickName;
      TextView mOneUserNickName = rootView.findViewById(id);
      if (mOneUserNickName == null) {
        break missingId;
      }

      id = R.id.mReceiveCloseButtonLayout;
      FrameLayout mReceiveCloseButtonLayout = rootView.findViewById(id);
      if (mReceiveCloseButtonLayout == null) {
        break missingId;
      }

      id = R.id.mReceiveCloseVoiceButton;
      ImageView mReceiveCloseVoiceButton = rootView.findViewById(id);
      if (mReceiveCloseVoiceButton == null) {
        break missingId;
      }

      id = R.id.mReceiveReceiveVoiceButton;
      ImageView mReceiveReceiveVoiceButton = rootView.findViewById(id);
      if (mReceiveReceiveVoiceButton == null) {
        break missingId;
      }

      id = R.id.mReceiveStatus;
      TextView mReceiveStatus = rootView.findViewById(id);
      if (mReceiveStatus == null) {
        break missingId;
      }

      id = R.id.mReceiveUserAvatar;
      ImageView mReceiveUserAvatar = rootView.findViewById(id);
      if (mReceiveUserAvatar == null) {
        break missingId;
      }

      id = R.id.mReceiveUserNickName;
      TextView mReceiveUserNickName = rootView.findViewById(id);
      if (mReceiveUserNickName == null) {
        break missingId;
      }

      id = R.id.mReceiveVoiceUnitPrice;
      TextView mReceiveVoiceUnitPrice = rootView.findViewById(id);
      if (mReceiveVoiceUnitPrice == null) {
        break missingId;
      }

      id = R.id.mSVGAImageView;
      SVGAImageView mSVGAImageView = rootView.findViewById(id);
      if (mSVGAImageView == null) {
        break missingId;
      }

      id = R.id.mSpeakerphoneButton;
      ImageView mSpeakerphoneButton = rootView.findViewById(id);
      if (mSpeakerphoneButton == null) {
        break missingId;
      }

      id = R.id.mTwoUserImage;
      ImageView mTwoUserImage = rootView.findViewById(id);
      if (mTwoUserImage == null) {
        break missingId;
      }

      id = R.id.mTwoUserImageLayout;
      LinearLayout mTwoUserImageLayout = rootView.findViewById(id);
      if (mTwoUserImageLayout == null) {
        break missingId;
      }

      id = R.id.mTwoUserNickName;
      TextView mTwoUserNickName = rootView.findViewById(id);
      if (mTwoUserNickName == null) {
        break missingId;
      }

      id = R.id.mUserRelationshipChainImage;
      ImageView mUserRelationshipChainImage = rootView.findViewById(id);
      if (mUserRelationshipChainImage == null) {
        break missingId;
      }

      id = R.id.mUserRelationshipChainLayout;
      LinearLayout mUserRelationshipChainLayout = rootView.findViewById(id);
      if (mUserRelationshipChainLayout == null) {
        break missingId;
      }

      id = R.id.mVideoBackgroundImage;
      ImageView mVideoBackgroundImage = rootView.findViewById(id);
      if (mVideoBackgroundImage == null) {
        break missingId;
      }

      id = R.id.mVoicePrice;
      TextView mVoicePrice = rootView.findViewById(id);
      if (mVoicePrice == null) {
        break missingId;
      }

      id = R.id.unReceiveCloseTime;
      TextView unReceiveCloseTime = rootView.findViewById(id);
      if (unReceiveCloseTime == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null; the cast still throws
      // ClassCastException if rootView itself is not a RelativeLayout.
      return new ActivityVoicePageBinding((RelativeLayout) rootView, mCloseTwoButton,
          mCloseVoiceButton, mConnectionButtonLayout, mConnectionTime, mConnectionUserLayout,
          mGiftButton, mMicrophoneCloseButton, mMiniOrOpenButton, mOneUserImage, mOneUserLayout,
          mOneUserNickName, mReceiveCloseButtonLayout, mReceiveCloseVoiceButton,
          mReceiveReceiveVoiceButton, mReceiveStatus, mReceiveUserAvatar, mReceiveUserNickName,
          mReceiveVoiceUnitPrice, mSVGAImageView, mSpeakerphoneButton, mTwoUserImage,
          mTwoUserImageLayout, mTwoUserNickName, mUserRelationshipChainImage,
          mUserRelationshipChainLayout, mVideoBackgroundImage, mVoicePrice, unReceiveCloseTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception marks a layout that lacks a view this class requires; nothing is returned on
    // this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
