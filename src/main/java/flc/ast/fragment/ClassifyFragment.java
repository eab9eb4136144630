/*
 * Shows internal storage usage and six shortcuts, each of which opens a file-category screen.
 * initData fills a usage text and a read-only SeekBar from StorageUtil.getInternalMemory. initView
 * registers stat events and routes the six shortcut clicks to onClickCallback. That callback asks
 * for WRITE_EXTERNAL_STORAGE and then opens the chosen activity whether the request is granted or
 * denied. Before opening it, it stores the outcome in that activity's static sHasPermission flag.
 */
package flc.ast.fragment;

import android.Manifest;
import android.os.StatFs;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClassifyFragmentBinding;

import boranshi.bobo.abcr.R;

import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.activity.ApplicationActivity;
import flc.ast.activity.AudioActivity;
import flc.ast.activity.CompressActivity;
import flc.ast.activity.PicActivity;
import flc.ast.activity.VideoActivity;
import flc.ast.activity.WordActivity;

import com.blankj.utilcode.util.ConvertUtils;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

public class ClassifyFragment extends BaseNoModelFragment<ClassifyFragmentBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_classify;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    private void getMemoryInfo() {
        // Used space is the volume's total bytes minus its available bytes.
        StatFs internalMemory = StorageUtil.getInternalMemory();  //内存
        long usedBytes = internalMemory.getTotalBytes() - internalMemory.getAvailableBytes();//内存
        long totalBytes = internalMemory.getTotalBytes();//内存
        // byte2FitMemorySize picks a fitting unit for the size; precision 0 drops the decimals.
        String usedText = ConvertUtils.byte2FitMemorySize(usedBytes, 0);
        String totalText = ConvertUtils.byte2FitMemorySize(totalBytes, 0);

        // Shows the used and total sizes joined by a slash.
        mDataBinding.tvMemory.setText(usedText + "/" + totalText);
        // 设置进度条
        mDataBinding.sbMemory.setMax(100);
        // Gives the percentage of the volume in use. With 48 GiB used of 64 GiB, 48 * 100.0 / 64 =
        // 75.0, and the cast below sets progress 75. Multiplying by the float 100.0F keeps the
        // fraction until that cast truncates it.
        float percent = (internalMemory.getTotalBytes() - internalMemory.getAvailableBytes()) * 100.0F / internalMemory.getTotalBytes();
        mDataBinding.sbMemory.setProgress((int) percent);
        mDataBinding.sbMemory.setClickable(false);
        // 禁止拖动seekbar
        mDataBinding.sbMemory.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch event, so the thumb never moves and the bar
                // only displays the value.
                return true;
            }
        });
        // 取消拖动事件监听器
        mDataBinding.sbMemory.setOnDragListener(null);
    }

    @Override
    public void initData() {
        // Storage is read only here, so the figures are not refreshed while the page stays open.
        getMemoryInfo();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance()
                .statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance()
                .statEvent5(getActivity(), mDataBinding.event5Container);
        // Each shortcut uses this fragment as its listener, so its clicks arrive in
        // onClickCallback.
        mDataBinding.llPhoto.setOnClickListener(this);
        mDataBinding.llVideo.setOnClickListener(this);
        mDataBinding.llAudio.setOnClickListener(this);
        mDataBinding.llWord.setOnClickListener(this);
        mDataBinding.llApp.setOnClickListener(this);
        mDataBinding.llCompress.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // A tap that FastClickUtil reports as a fast click is dropped before any permission
        // request starts.
        if (FastClickUtil.isFastClick()) return;
        // Every shortcut asks for this same single storage permission.
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionUtils permissionUtil;
        // All six branches follow one pattern, and only the target activity differs. Both outcomes
        // open the screen, so a denial changes only the flag that the activity receives.
        switch (v.getId()) {
            case R.id.llWord:
                permissionUtil = PermissionUtils.permission(permissions);
                // The callback must be set before request() starts the request, otherwise the
                // result would have no listener.
                permissionUtil.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // The flag is static, so it must be set before startActivity, and each
                        // later launch overwrites it.
                        WordActivity.sHasPermission = true;
                        startActivity(WordActivity.class);
                    }

                    @Override
                    public void onDenied() {
                        WordActivity.sHasPermission = false;
                        startActivity(WordActivity.class);
                    }
                });
                permissionUtil.request();
                break;
            case R.id.llPhoto:
                permissionUtil = PermissionUtils.permission(permissions);
                permissionUtil.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        PicActivity.sHasPermission = true;
                        startActivity(PicActivity.class);
                    }

                    @Override
                    public void onDenied() {
                        PicActivity.sHasPermission = false;
                        startActivity(PicActivity.class);
                    }
                });
                permissionUtil.request();
                break;
            case R.id.llAudio:
                permissionUtil = PermissionUtils.permission(permissions);
                permissionUtil.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        AudioActivity.sHasPermission = true;
                        startActivity(AudioActivity.class);
                    }

                    @Override
                    public void onDenied() {
                        AudioActivity.sHasPermission = false;
                        startActivity(AudioActivity.class);
                    }
                });
                permissionUtil.request();
                break;
            case R.id.llVideo:
                permissionUtil = PermissionUtils.permission(permissions);
                permissionUtil.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        VideoActivity.sHasPermission = true;
                        startActivity(VideoActivity.class);
                    }

                    @Override
                    public void onDenied() {
                        VideoActivity.sHasPermission = false;
                        startActivity(VideoActivity.class);
                    }
                });
                permissionUtil.request();
                break;
            case R.id.llApp:
                permissionUtil = PermissionUtils.permission(permissions);
                permissionUtil.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        ApplicationActivity.sHasPermission = true;
                        startActivity(ApplicationActivity.class);
                    }

                    @Override
                    public void onDenied() {
                        ApplicationActivity.sHasPermission = false;
                        startActivity(ApplicationActivity.class);
                    }
                });
                permissionUtil.request();
                break;
            case R.id.llCompress:
                permissionUtil = PermissionUtils.permission(permissions);
                permissionUtil.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        CompressActivity.sHasPermission = true;
                        startActivity(CompressActivity.class);
                    }

                    @Override
                    public void onDenied() {
                        CompressActivity.sHasPermission = false;
                        startActivity(CompressActivity.class);
                    }
                });
                permissionUtil.request();
                break;
            // Views without a listed id do nothing.
            default:
                break;
        }
    }
}
