package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for XXPermissions: reports the real state of each permission and, when one is not
 * granted, asks the system (the runtime dialog, or the settings page of a special permission),
 * then reports the state again.
 */
public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>(permissions);
        denied.removeAll(granted());
        if (denied.isEmpty()) {
            report(callback);
            return;
        }
        String first = denied.get(0);
        String settings = Manifest.permission.WRITE_SETTINGS.equals(first) ? Settings.ACTION_MANAGE_WRITE_SETTINGS
                : Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(first) ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION : null;
        if (settings != null) {
            ask(new ActivityResultContracts.StartActivityForResult(),
                    new Intent(settings, Uri.parse("package:" + activity.getPackageName())), callback);
        } else {
            ask(new ActivityResultContracts.RequestMultiplePermissions(), denied.toArray(new String[0]), callback);
        }
    }

    private <I, O> void ask(ActivityResultContract<I, O> contract, I input, OnPermissionCallback callback) {
        List<ActivityResultLauncher<I>> launcher = new ArrayList<>(1);
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                "permissions-" + UUID.randomUUID(), contract, result -> {
                    launcher.get(0).unregister();
                    report(callback);
                }));
        launcher.get(0).launch(input);
    }

    private void report(OnPermissionCallback callback) {
        List<String> granted = granted();
        // onGranted is called even with an empty list; XXPermissions calls it only when some
        // permission is granted, and calls onDenied for the denied ones.
        callback.onGranted(granted, granted.size() == permissions.size());
    }

    private List<String> granted() {
        List<String> granted = new ArrayList<>();
        for (String permission : permissions) {
            boolean isGranted = Manifest.permission.WRITE_SETTINGS.equals(permission) ? Settings.System.canWrite(activity)
                    : Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) ? Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
                    : ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            if (isGranted) {
                granted.add(permission);
            }
        }
        return granted;
    }
}
