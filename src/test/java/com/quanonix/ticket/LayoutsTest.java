/*
 * Inflates every XML file in the module's layout resource folder inside one Robolectric activity
 * and collects a failure line per file instead of stopping at the first one. A file whose text
 * carries a data-binding layout tag goes through DataBindingUtil, and the name of the binding
 * class it gets is checked against the file name. Any other file is inflated plainly. The test
 * then fails listing every collected failure, and it also pins how many files are found and how
 * many of them bind.
 */
package com.quanonix.ticket;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every layout of the app inflates, and each data-binding layout binds to its binding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndBindsItsViews() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The AppCompat theme is set before any inflation so that layouts using that theme's
        // attributes can resolve them instead of ending up in the failure list.
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        // The path is relative to the working directory, so the test must run from the module
        // root; listFiles gives null when the folder is missing, and the next assertion catches
        // that.
        File[] files = new File("src/main/res/layout").listFiles();
        assertTrue(files != null && files.length > 250);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (File file : files) {
            // The R.layout field name is the file name without its extension, for example
            // card_item.xml gives the field card_item.
            String name = file.getName().replace(".xml", "");
            try {
                int id = R.layout.class.getField(name).getInt(null);
                // Data-binding layouts are told apart by an android:tag value starting with
                // "layout/" in the raw file text, which is read as UTF-8.
                if (new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("android:tag=\"layout/")) {
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                    bound++;
                    // The expected class is the file name with its underscores dropped plus
                    // "Binding", compared ignoring case: activity_main must bind through
                    // ActivityMainBinding.
                    if (!binding.getClass().getSimpleName().equalsIgnoreCase(name.replace("_", "") + "Binding")) {
                        failures.add(name + ": bound by " + binding.getClass().getSimpleName());
                    }
                } else {
                    // Each plain layout gets a fresh parent and is attached to it, so its root
                    // gets real layout params and no earlier layout stays inside the parent.
                    inflater.inflate(id, new FrameLayout(activity), true);
                }
            } catch (Throwable t) {
                // Throwable is caught so that errors as well as exceptions, including a layout
                // with no R.layout field, each become one entry and the loop goes on.
                failures.add(name + ": " + t);
            }
        }
        assertEquals("layouts that fail: " + failures, 0, failures.size());
        assertEquals(199, bound);
    }
}
