/*
 * Robolectric tests check that the installed package's metadata matches the build configuration,
 * and that each generated resource ID resolves back to its own package, type and entry name.
 */
package com.selsabex.telepromptimer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void installsAsBuildConfigSays() throws Exception {
    var info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    // The launcher label is compared as a literal string, so renaming the app requires updating
    // this test.
    assertEquals("Telepromptimer", info.applicationInfo.loadLabel(context.getPackageManager()));
    assertEquals(R.mipmap.ic_launcher, info.applicationInfo.icon);
    assertEquals(R.style.AppTheme, info.applicationInfo.theme);
  }

  @Test
  public void everyIdNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        // For example, a field app_name in the nested class string must resolve to APPLICATION_ID
        // followed by ":string/app_name".
        assertEquals(BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + field.getName(),
            context.getResources().getResourceName(field.getInt(null)));
      }
    }
  }
}
