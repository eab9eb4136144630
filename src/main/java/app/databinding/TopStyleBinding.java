/*
 * Abstract binding for the shared top bar with its back icon, confirm text and title; other
 * bindings hold it as a nested binding. Unlike the other bindings here, its fields carry no
 * @NonNull.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract  class TopStyleBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvConfirm;
    public final TextView tvTitle;

    public TopStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , TextView tvConfirm
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

}
