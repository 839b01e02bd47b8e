package notify;

import android.Manifest;
import android.view.View;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.permissionmanager.PermissionManagerActivity;

import androidx.viewbinding.ViewBinding;

import app.databinding.CategoryItemBinding;
import app.databinding.PermissionManagerBinding;
import app.ui.LocaleActivity;

/**
 * kind 0: the permission manager's notification switch asks for POST_NOTIFICATIONS; the switch
 * stays off until the result turns it on. Any other kind toggles a category item.
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewBinding binding;
    public final LocaleActivity host;

    public NotificationClickListener(int kind, ViewBinding binding, LocaleActivity host) {
        this.kind = kind;
        this.binding = binding;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            ((PermissionManagerBinding) this.binding).swNotifyPermission.setChecked(false);
            ((PermissionManagerActivity) this.host).notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            view.setSelected(!view.isSelected());
            ((CategoryItemBinding) this.binding).tvNext.setText(this.host.getString(R.string.next));
        }
    }
}
