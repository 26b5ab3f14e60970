/*
 * Runs the manifest's launcher activity as a Robolectric test. It finds the activity by querying
 * the package manager for MAIN and LAUNCHER within the app's own package. Native graphics mode
 * makes drawing the decor view produce real pixels. The view tree is printed with indentation,
 * showing only visible views that have a resource name or text.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

// The README's start command, not a test: starts the launcher activity that the manifest names,
// runs its main looper until the splash is up, prints the screen and saves it as target/splash.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Restricting the query to this package leaves out launcher activities from any other
        // installed package.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match; the call throws if the manifest declares no launcher activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> activityClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
        // Two seconds of simulated main-looper time let the splash run its posted steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        View decor = activity.getWindow().getDecorView();
        System.out.println("Started " + info.activityInfo.name);
        print(decor, "");
        // The bitmap takes the decor view's laid-out size, so layout must have run during setup.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/splash.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/splash.png");
    }

    private static void print(View view, String indent) {
        // An invisible view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids above 0xffffff are looked up as resource entry names; an unset id (-1) and
        // small generated ids print no name.
        String id = view.getId() > 0xffffff ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view with neither a name nor text is not printed, but its children are still walked.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
