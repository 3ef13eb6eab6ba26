/*
 * Builds and starts system intents for dialing, installing an APK and opening a URL. APK install
 * turns a file into a content URI through FileProvider on Android 7.0 and later and adds read
 * permission to the intent. Before 5.0 it also grants that permission to each activity that can
 * handle the intent. Opening a URL looks up a preinstalled browser in the background and then
 * launches it, or any browser.
 */
package com.braviro.commons.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.braviro.commons.utils.helper.RxHelper;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import java8.util.Optional;

/**
 * built-in system intents, such as dial, open app store
 */
public class SystemIntents {

  private SystemIntents() {
    throw new Error("this is static util.");
  }

  public static void dial(Activity context, String phoneNumber) {
    // Uri.fromParts puts the number in the scheme-specific part, so ACTION_DIAL opens the dialer
    // with it filled in rather than placing a call.
    context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)));
  }

  public static void grantUriPermissions(Context context, Intent intent, Uri uri) {
    int flag = Intent.FLAG_GRANT_READ_URI_PERMISSION;
    intent.addFlags(flag);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return; // above 5.0, nothing required; otherwise, use the code below
    }

    // Pre-5.0 path: the package of each activity matching the intent is granted read and write
    // access to the URI explicitly.
    List<ResolveInfo> resInfoList = context.getPackageManager()
        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
    for (ResolveInfo resolveInfo : resInfoList) {
      String packageName = resolveInfo.activityInfo.packageName;
      context.grantUriPermission(packageName, uri,
          Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
  }

  public static void installApkFromFile(Context context, String authority, File apkFile) {
    Uri uri;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // authority must match a FileProvider declared in the manifest, and apkFile must lie in a
      // path it shares, or getUriForFile throws IllegalArgumentException.
      uri = FileProvider.getUriForFile(context, authority, apkFile);
    } else {
      uri = Uri.fromFile(apkFile);
    }

    installApk(context, uri);
  }

  @SuppressWarnings("ConstantConditions")
  public static void installApk(Context context, Uri uri) {
    Intent intent = new Intent();
    // NEW_TASK lets a non-Activity context start the installer.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setAction(Intent.ACTION_VIEW);
    intent.setDataAndType(uri, "application/vnd.android.package-archive");

    // Must run after setDataAndType, because the pre-5.0 branch queries activities that match this
    // intent's data and type.
    SystemIntents.grantUriPermissions(context, intent, uri);

    context.startActivity(intent);
  }

  public static void openUrlInBrowser(Activity context, String url) {

    String requestUrl = url;
    if (!requestUrl.startsWith("http://") && !requestUrl.startsWith("https://")) {
      requestUrl = "http://" + requestUrl;
    }

    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_VIEW);
    Uri uri = Uri.parse(requestUrl);
    intent.setData(uri);

    Consumer<Optional<String>> job = s -> {

      // Receives the package name of the first system browser found, or null or an empty Optional
      // when none was found or the lookup failed.
      if (s != null && s.isPresent() && !Strings.anyBlank(s.get())) {

        // a system browser is found, open page with specific browser

        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(s.get());

        // Falls back to the plain VIEW intent when the package has no launch intent or cannot
        // handle this URI.
        if (launchIntent == null) {
          context.startActivity(intent);
          return;
        }

        launchIntent.setAction(Intent.ACTION_VIEW);
        launchIntent.setData(uri);
        if (launchIntent.resolveActivity(context.getPackageManager()) != null) {
          context.startActivity(launchIntent);
        } else {
          context.startActivity(intent);
        }

      } else {
        // a system browser is not found, open page with any browser
        context.startActivity(intent);
      }
    };

    // The package lookup runs inside RxHelper.fromCreator, and an error from it is passed to job
    // as null, which opens any browser.
    RxHelper.fromCreator(() -> {

      List<ResolveInfo> resolveInfoList = context.getPackageManager()
          .queryIntentActivities(intent, 0);
      for (ResolveInfo info : resolveInfoList) {
        try {
          ApplicationInfo applicationInfo = context.getPackageManager()
              .getApplicationInfo(info.activityInfo.packageName, 0);
          // Only apps flagged as system apps qualify, and the first one in resolve order wins.
          if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            return info.activityInfo.packageName; // only one is enough
          }
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }
      }

      return null;

    }).compose(RxHelper.ioToMain()).subscribe(job, e -> {
      job.accept(null);
    });

  }

}
