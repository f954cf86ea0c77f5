/*
 * Declares an Activity subclass with no members of its own, so it keeps all inherited Activity
 * behaviour.
 */
package net.bravalin.tv.guide.venezuela;

import android.app.Activity;

public class SplashActivity extends Activity {
}
