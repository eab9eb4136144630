/*
 * Binds a video preview layout whose relative-layout root holds a video player view, a title text
 * and share and delete images. mapBindings fills a five-slot array by id. The private constructor
 * passes the player, the delete image, the share image and the title to the base class in that
 * order and then schedules one bind. With no variables, includes or observed fields, binding work
 * consists only of clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import boranshi.bobo.abcr.R;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRelativeLayout;

public class VideoPreviewBinding extends BaseVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the player, 2 the title, 3 the share image and 4 the delete image; the base
        // constructor receives them as 1, 4, 3, 2.
        sViewsWithIds.put(R.id.gsy_vv, 1);
        sViewsWithIds.put(R.id.tvPreviewTitle, 2);
        sViewsWithIds.put(R.id.ivPreviewVideoShare, 3);
        sViewsWithIds.put(R.id.ivPreviewVideoDelete, 4);
    }

    public VideoPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StandardGSYVideoPlayer) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Cleared under the same lock that invalidateAll uses, so a concurrent invalidation lands
        // entirely before or after this reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
