package com.qualatix.measuring.probe;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.qualatix.measuring.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/** Throwaway probe (not committed): inflates layouts and checks the types the code expects. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TypeProbeTest {
    @Test
    public void probe() throws Exception {
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("probe.in", "/tmp/p18/expect2.tsv")));
        try (PrintWriter out = new PrintWriter(System.getProperty("probe.out", "/tmp/p18/probe.out"), "UTF-8")) {
            String lastLayout = null;
            View root = null;
            for (String line : lines) {
                String[] c = line.split("\t");
                if (!c[0].equals(lastLayout)) {
                    lastLayout = c[0];
                    root = null;
                    int lid = ctx.getResources().getIdentifier(c[0], "layout", ctx.getPackageName());
                    try {
                        FrameLayout parent = new FrameLayout(ctx);
                        root = LayoutInflater.from(ctx).inflate(lid, parent, true);
                    } catch (Throwable t) {
                        out.println("INFLATE\t" + c[0] + "\t" + t); Throwable k = t; while (k.getCause() != null) k = k.getCause(); out.println("  cause " + k); for (StackTraceElement s : k.getStackTrace()) out.println("    " + s);
                    }
                }
                if (root == null) continue;
                int id = ctx.getResources().getIdentifier(c[1], "id", ctx.getPackageName());
                View v = root.findViewById(id);
                if (v == null) { out.println("MISSING\t" + line); continue; }
                Class<?> want = null;
                for (String n : c[2].split(" ")) {
                    try { want = Class.forName(n); break; } catch (Throwable ignored) { }
                }
                if (want == null) { out.println("UNRESOLVED\t" + line); continue; }
                if (!want.isInstance(v)) out.println("MISMATCH\t" + c[0] + "\t" + c[1] + "\thas " + v.getClass().getName() + "\twants " + want.getName() + "\t" + c[3]);
            }
        }
    }
}
