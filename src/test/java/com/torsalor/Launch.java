package com.torsalor;

import android.app.Activity;

import com.torsalor.testing.AppDriver;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, under Robolectric as its host:
 *   mvn -q test -Dtest=Launch
 * starts the stand-in servers, points the app's settings at them, starts the launcher activity of
 * AndroidManifest.xml, prints what the screen shows and saves a PNG.
 * Not a test (Surefire's default includes skip the name), so plain `mvn test` leaves it out.
 * Options: -Dlaunch.activity=com.torsalor.Foo (another activity), -Dlaunch.png=file.png (the screenshot),
 * -Dlaunch.tap="text,text" (texts to tap one after another, printing the screen after each),
 * -Dlaunch.log (print the app's log).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void launch() throws Exception {
        if (System.getProperty("launch.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out;
        System.out.println("== stand-ins: " + stubs.server.StandIns.startAll());
        AppDriver driver = new AppDriver();
        Activity activity = driver.launch();
        // the splash screen waits for the startup task on a background thread, then shows a notice or moves on
        driver.waitFor("the first screen", () -> driver.top() != activity || driver.screen().split("\n").length > 1);
        driver.settle(1500);
        System.out.print(driver.screen());
        String taps = System.getProperty("launch.tap", "");
        for (String text : taps.split(",")) {
            if (text.isEmpty()) continue;
            driver.waitForText(text);
            driver.tap(text);
            driver.settle(1500);
            System.out.println("== after tapping '" + text + "'");
            System.out.print(driver.screen());
        }
        File png = driver.screenshot(System.getProperty("launch.png", "target/launch.png"));
        System.out.println("== screenshot " + png.getAbsolutePath());
    }
}
