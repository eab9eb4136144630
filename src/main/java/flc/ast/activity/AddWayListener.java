package flc.ast.activity;

import flc.ast.dialog.AddIconDialog;

/**
 * Receives choices from AddIconDialog for the IconChangeActivity it holds.
 */
public class AddWayListener implements AddIconDialog.WayListener {
    public final IconChangeActivity iconChangeActivity;

    public AddWayListener(IconChangeActivity iconChangeActivity) {
        this.iconChangeActivity = iconChangeActivity;
    }
}
