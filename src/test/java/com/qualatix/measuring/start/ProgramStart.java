package com.qualatix.measuring.start;

import android.app.Activity;
import android.widget.EditText;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.activitys.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts the program in its host and prints the screen it reaches
 * and its visible texts. With -Dstart.user and -Dstart.password it logs in on the login screen.
 * Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void start() {
        Activity screen = host.launch(null);
        print(screen);
        String user = System.getProperty("start.user");
        if (user != null && screen instanceof LoginActivity) {
            ((EditText) screen.findViewById(R.id.login_userName)).setText(user);
            ((EditText) screen.findViewById(R.id.login_password)).setText(System.getProperty("start.password", ""));
            AppHost.tap(screen.findViewById(R.id.login_bt_login));
            print(host.follow(null));
        }
    }

    private static void print(Activity screen) {
        System.out.println("== Screen: " + screen.getClass().getName());
        for (String text : AppHost.visibleTexts(screen)) {
            System.out.println("   " + text);
        }
    }
}
