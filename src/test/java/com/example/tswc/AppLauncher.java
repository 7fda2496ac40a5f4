/*
 * A Robolectric test that walks the app from its first start into MainActivity as a user would and
 * prints what each screen shows. It relies on the inherited signIn, settle, click and texts, and
 * calls settle after every step before printing. The next activity is taken from the intent the
 * guide started, so the walk follows the app's own navigation instead of naming the target screen.
 * The last screen is also drawn into a PNG file.
 */
package com.example.tswc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: runs the app in its host, Robolectric, against the backend stand-in. It signs the
 * seeded user in, starts the launcher activity from the manifest as a first start does (the
 * guide), prints the guide's page, goes through its last page's button into MainActivity as a
 * user would, prints that screen's texts and writes target/screen.png. Run with the README's
 * start command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTest {
    @Test
    public void start() throws Exception {
        signIn();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The starting activity is read from the manifest's launch intent, so the test follows
        // whatever activity is declared there.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity guide = Robolectric.buildActivity(start, launch).setup().get();
        settle();
        print(guide);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        // Jumps straight to the last page, where the button to go on is, without animation.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        settle();
        print(guide);
        click(guide.findViewById(R.id.btn_ty));
        // Under Robolectric the click only records the intent it started, so the next activity is
        // built here from that intent.
        Intent next = shadowOf(guide).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        settle();
        View screen = print(main);
        // The bitmap takes the decor view's laid-out size, and draw paints the view tree into it;
        // this relies on the native graphics mode set on the class.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and try-with-resources closes the file
        // even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    /** Prints the texts shown on the activity's screen; returns the screen. */
    private static View print(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        for (String text : texts(screen)) {
            System.out.println("  " + text);
        }
        return screen;
    }
}
