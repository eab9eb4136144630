/*
 * Binds a layout with two FrameLayouts, two ImageViews, two LinearLayouts, three StkRecycleViews,
 * a StkEvent1Container and six TextViews to BaseTabPageBinding. mapBindings fills a 17-slot array
 * from sixteen ids, and the private constructor reorders the slots into the base constructor's
 * order. invalidateAll then queues a first pass, which only clears pendingFlags because there are
 * no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import boranshi.bobo.abcr.R;

public class TabPageBinding extends BaseTabPageBinding  {

    /**
     * Slot 0 is the root, so sixteen ids need 17 slots; an id missing from the layout leaves its
     * slot null.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.flTab1, 1);
        viewIdMap.put(R.id.ivTab1, 2);
        viewIdMap.put(R.id.tvTab1, 3);
        viewIdMap.put(R.id.flTab2, 4);
        viewIdMap.put(R.id.ivTab2, 5);
        viewIdMap.put(R.id.tvTab2, 6);
        viewIdMap.put(R.id.rlEv1Container, 7);
        viewIdMap.put(R.id.llTab1, 8);
        viewIdMap.put(R.id.tvSystemMore, 9);
        viewIdMap.put(R.id.rvList1, 10);
        viewIdMap.put(R.id.tvNotData1, 11);
        viewIdMap.put(R.id.tvDownloadMore, 12);
        viewIdMap.put(R.id.rvList2, 13);
        viewIdMap.put(R.id.tvNotData2, 14);
        viewIdMap.put(R.id.llTab2, 15);
        viewIdMap.put(R.id.rvList, 16);
    }

    public long pendingFlags = -1L;

    public TabPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    private TabPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordering example: the three lists arrive as slot 16 (rvList), slot 10 (rvList1) and
        // slot 13 (rvList2). The text views start with slot 12 (tvDownloadMore) and end with slots
        // 3 and 6 (tvTab1, tvTab2).
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[1],
                (android.widget.FrameLayout) bindings[4],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[5],
                (android.widget.LinearLayout) bindings[8],
                (android.widget.LinearLayout) bindings[15],
                (stark.common.basic.view.container.StkEvent1Container) bindings[7],
                (stark.common.basic.view.container.StkRecycleView) bindings[16],
                (stark.common.basic.view.container.StkRecycleView) bindings[10],
                (stark.common.basic.view.container.StkRecycleView) bindings[13],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[6]
        );
        // The LinearLayout root at slot 0 loses its mapping tag and then carries this binding
        // instead.
        android.widget.LinearLayout view0 = (android.widget.LinearLayout) bindings[0];
        view0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Read under the lock that invalidateAll and executeBindings write under; a false result makes
     * the library skip executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
}
