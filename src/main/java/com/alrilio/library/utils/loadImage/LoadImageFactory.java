/*
 * Maps an image type to its engine: null and NO give the plain engine, ROUND the rounded one, and
 * every other value the circle engine.
 */
package com.alrilio.library.utils.loadImage;

import com.alrilio.library.widget.image.ImageType;

public class LoadImageFactory {

    public LoadImageTypeEngine createLoad(ImageType imageType) {
        if (imageType == null) {
            return new LoadImageTypeEngineNo();
        }

        switch (imageType) {
            case NO:
                return new LoadImageTypeEngineNo();
            case ROUND:
                return new LoadImageTypeEngineRound();
            default:
                return new LoadImageTypeEngineCircle();
        }
    }
}
