package com.dorsatro.kyrin.ui.activity;

import android.app.Activity;

import java.io.File;

import static com.dorsatro.kyrin.AppTest.answerImagePicker;
import static com.dorsatro.kyrin.AppTest.press;

/**
 * What the authentication tests do on screens: take a photo for a card.
 */
public final class AuthSteps {

    private AuthSteps() {
    }

    /** Presses the photo card labelled card, then 拍照 in the sheet; the camera hands back file. */
    public static void takePhoto(Activity form, String card, File file) {
        press(form, card);
        press(form, "拍照");
        answerImagePicker(form, file);
    }
}
