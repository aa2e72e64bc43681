/*
 * Starts a local server and points the app's server.url and weather.url properties at it, then
 * launches WelcomeActivity with a launcher intent. For at most ten screens it runs the main looper
 * until the current activity starts another or four seconds pass. It then prints the activity's
 * visible texts, and those of any showing dialog, and builds the started activity next. The last
 * printed view tree is drawn into a bitmap and written out as a PNG.
 */
package com.torririo.address;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torririo.address.ui.main.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the server stand-in, launches the launcher activity under
 * Robolectric and follows the screens the app opens by itself, printing each one (activity and
 * visible texts) and saving a PNG of the last to target/last-screen.png. It clicks nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("server.url", server.url());
        // The weather requests go to the same server, under its "api/" path.
        System.setProperty("weather.url", server.url() + "api/");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.torririo.address", WelcomeActivity.class.getName());
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        View screen = activity.getWindow().getDecorView();
        for (int i = 0; i < 10; i++) {
            Intent next = null;
            // Idling runs work posted to the main thread, and the 50 ms sleep lets replies from
            // other threads arrive. The loop ends at the first started activity or after 4000 ms.
            for (long end = System.currentTimeMillis() + 4000; next == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                next = shadowOf(activity).getNextStartedActivity();
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            print(activity.getClass().getSimpleName(), screen);
            if (dialog != null && dialog.isShowing()) {
                // A showing dialog becomes the screen, so if this is the last step its window, not
                // the activity's, is saved as the image.
                screen = dialog.getWindow().getDecorView();
                print("  dialog", screen);
            }
            if (next == null) {
                break;
            }
            // The next activity is built from the class named in the started intent, and gets that
            // intent so it sees the same extras.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            screen = activity.getWindow().getDecorView();
        }
        // The bitmap takes the view's laid-out size, which comes from the configured 360x640 dp
        // screen at xxhdpi.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/last-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("last screen saved to target/last-screen.png");
        server.stop();
    }

    private static void print(String name, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + ": " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // Hidden or gone views are skipped with their whole subtree, so the printed texts are only
        // what is visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
