package com.torririo.address.tools;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Small view animations.
 */
public class AnimationTools {

    /**
     * Slides a panel up into sight (hide false) or down out of sight (hide true). A panel already
     * in that state is left as it is.
     */
    public static void viewGoneAnimate(View view, boolean hide) {
        if (hide == (view.getVisibility() != View.VISIBLE)) {
            return;
        }
        TranslateAnimation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, hide ? 0 : 1, Animation.RELATIVE_TO_SELF, hide ? 1 : 0);
        slide.setDuration(300);
        // A view with a running animation is still drawn after it is set GONE.
        view.startAnimation(slide);
        view.setVisibility(hide ? View.GONE : View.VISIBLE);
    }
}
