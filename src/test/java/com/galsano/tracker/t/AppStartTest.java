/*
 * Robolectric tests that start the app as a launcher would and check that the generated view
 * bindings inflate. The first test finds the launcher activity through the package manager and
 * drives it to resumed. It then gathers the visible texts from its window and any showing dialog,
 * asserts that some text exists, and paints the window, with the dialog centred over it, into a
 * PNG. The second test walks the compiled binding classes in the build output and inflates each
 * one under the app theme.
 */
package com.galsano.tracker.t;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: the backend stand-in on port 8089, then the manifest's launcher activity, whose texts
 * are printed and whose screen is written to target/start.png. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherEntryStartsTheAppAndShowsItsFirstScreen() throws Exception {
        // StandInBackend is loaded by name through reflection, so this compiles without that
        // class; its start method takes the port and returns the instance that the finally block
        // stops.
        Object backend = Class.forName("StandInBackend").getMethod("start", int.class).invoke(null, 8089);
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> entries = app.getPackageManager().queryIntentActivities(launch, 0);
            // Exactly one activity in this package must answer MAIN/LAUNCHER; zero or several fail
            // here.
            assertEquals(1, entries.size());
            Class<? extends Activity> launcher = Class.forName(entries.get(0).activityInfo.name).asSubclass(Activity.class);
            // setup() runs create, start, resume and visible; idling the main looper afterwards
            // lets posted work, such as showing a dialog, run.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            ShadowLooper.idleMainLooper();

            List<View> screens = new ArrayList<>();
            screens.add(activity.getWindow().getDecorView());
            // Only the most recent dialog is checked, and only while it is still showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                screens.add(dialog.getWindow().getDecorView());
            }
            List<String> texts = new ArrayList<>();
            for (View screen : screens) {
                collectTexts(screen, texts);
            }
            System.out.println("On screen: " + texts);
            // The texts are printed before this check, so a blank first screen still shows what
            // was found before it fails.
            assertTrue(texts.size() > 0);

            View root = screens.get(0);
            // Math.max keeps the bitmap at least 1x1, because createBitmap rejects a zero width or
            // height when the view has not been laid out.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            for (View over : screens.subList(1, screens.size())) {
                canvas.save();
                // Each dialog window is centred over the activity: a 1080x1920 root and an 800x400
                // dialog shift it by 140 and 760.
                canvas.translate((root.getWidth() - over.getWidth()) / 2f, (root.getHeight() - over.getHeight()) / 2f);
                over.draw(canvas);
                canvas.restore();
            }
            // The path is relative, so it resolves against the working directory; if target does
            // not exist, FileOutputStream throws.
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            // Stopping in finally frees the port even when an assertion above fails.
            backend.getClass().getMethod("stop").invoke(backend);
        }
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Context context = new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Binding classes are listed from the compiled output; if the directory is missing, list()
        // returns null and assertNotNull fails.
        String[] names = new File("target/classes/com/galsano/tracker/t/databinding").list();
        assertNotNull(names);
        int bound = 0;
        for (String name : names) {
            // Names containing $ belong to nested classes and are skipped.
            if (name.contains("$")) continue;
            Class<?> binding = Class.forName("com.galsano.tracker.t.databinding." + name.replace(".class", ""));
            // Each binding class must have a static inflate(LayoutInflater); the themed context
            // lets the layouts' theme attributes resolve.
            ViewBinding inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, LayoutInflater.from(context));
            assertNotNull(name, inflated.getRoot());
            bound++;
        }
        // The count pins the number of top-level binding classes, so adding or removing a bound
        // layout changes it.
        assertEquals(33, bound);
    }

    private static void collectTexts(View view, List<String> texts) {
        // Hidden or gone subtrees are skipped entirely, and empty texts are never collected.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
