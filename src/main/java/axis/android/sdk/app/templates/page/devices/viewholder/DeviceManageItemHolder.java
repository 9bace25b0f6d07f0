/*
 * Shows one device row in a RecyclerView, with its name, registration date and a type-based icon.
 * The holder looks up its child views once in the constructor and reuses them on every bind. A tap
 * on the row reports the device to a caller-supplied callback, then tells the shared account model
 * that a device changed.
 */
package axis.android.sdk.app.templates.page.devices.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.page.devices.DevicesHelper;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.service.model.Device;

import org.joda.time.DateTime;

public class DeviceManageItemHolder extends RecyclerView.ViewHolder {

    private final TextView deviceName;
    private final TextView deviceTime;
    private final ImageView deviceImg;
    /**
     * Holds the whole item view, so a tap anywhere on the row counts as a selection.
     */
    private final View deviceManageItemParent;
    private final View deviceManageOptionLine;
    private final ContentActions contentActions;
    private final Context context;

    /**
     * The Context is taken from the item view, so resources resolve against the host's
     * configuration. The lookups assume the layout has these four ids; findViewById returns null
     * for any id it lacks.
     */
    public DeviceManageItemHolder(View itemView, ContentActions contentActions) {
        super(itemView);
        this.contentActions = contentActions;
        context = itemView.getContext();
        deviceManageOptionLine = itemView.findViewById(R.id.device_manage_option_line);
        deviceImg = itemView.findViewById(R.id.device_item_icon);
        deviceName = itemView.findViewById(R.id.device_item_name);
        deviceTime = itemView.findViewById(R.id.device_item_time);
        deviceManageItemParent = itemView;
    }

    /**
     * Called each time the row is reused for a device, so every view and the click listener are
     * overwritten rather than added to.
     */
    public void bind(Device device, Action1<Device> didSelectDevice) {
        deviceName.setText(device.getName());
        // Joda's DateTime.parse expects an ISO-8601 string and throws IllegalArgumentException on
        // anything else. The resulting Date goes to DevicesHelper along with the register-date
        // string resource.
        deviceTime.setText(DevicesHelper.getDeviceDate(context.getResources().getString(R.string.device_manage_register_date), DateTime.parse(device.getRegistrationDate()).toDate()));
        deviceImg.setImageResource(DevicesHelper.getDeviceImage(device.getType()));
        // The listener captures the device passed to this bind, so a recycled holder reports the
        // device it currently shows. The caller's callback runs before the DEVICE_CHANGE notice is
        // sent to the account model.
        deviceManageItemParent.setOnClickListener(view -> {
                    didSelectDevice.call(device);
                    contentActions.getAccountActions().getAccountModel().notifyModelUpdates(AccountModel.Action.DEVICE_CHANGE);
                }
        );

    }

    private void openManageDevicePopup() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View popUpView = inflater.inflate(R.layout.device_manage_option_item, null);
        final ImageView btnClose = popUpView.findViewById(R.id.device_option_close);
        TextView btnDeleteDevice = popUpView.findViewById(R.id.device_option_delete);
        TextView btnChangeName = popUpView.findViewById(R.id.device_option_rename);
        final PopupWindow popupWindow = new PopupWindow(popUpView, (int) context.getResources().getDimension(R.dimen.device_manage_options_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setElevation(context.getResources().getDimension(R.dimen.device_manage_options_elevation));
        btnClose.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        btnDeleteDevice.setOnClickListener(view -> {
            popupWindow.dismiss();
            // notify deleted device
            contentActions.getAccountActions().getAccountModel().notifyModelUpdates(AccountModel.Action.DEVICE_DELETE);
        });
        btnChangeName.setOnClickListener(view -> {
            popupWindow.dismiss();
            // notify changed name of device
            contentActions.getAccountActions().getAccountModel().notifyModelUpdates(AccountModel.Action.DEVICE_CHANGE);
        });
        popupWindow.showAsDropDown(deviceManageOptionLine);
    }

}
