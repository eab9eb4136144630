/*
 * Bottom dialog showing the location and size of the file at path, plus a duration row only for
 * audio or video files.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;

import boranshi.bobo.abcr.R;

import app.databinding.BaseLinearTextBinding;

import com.blankj.utilcode.util.FileUtils;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.MimeUtils;

public class PropertyDialog extends BaseSmartDialog<BaseLinearTextBinding> {

    /**
     * Must be set before initView runs, since every text on the dialog is derived from it when the
     * view is built; later changes are not shown.
     */
    public String path;

    public PropertyDialog(Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_property_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDataBinding.locationText.setText(path);
        mDataBinding.fileSizeText.setText(FileUtils.getSize(path));
        // The media type is judged from the path; for any other file the duration row is hidden
        // and no duration is read.
        if (MimeUtils.isAudioMimeType(path) || MimeUtils.isVideoMimeType(path)) {
            mDataBinding.durationLayout.setVisibility(View.VISIBLE);
            // Duration is formatted as [hours:]minutes:seconds; for example 125000 ms shows as 02:05.
            mDataBinding.durationText.setText(DateUtils.formatElapsedTime(MediaUtil.getDuration(path) / 1000));
        }else {
            mDataBinding.durationLayout.setVisibility(View.GONE);
        }
    }
}
