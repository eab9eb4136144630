/*
 * Robolectric tests that bind single rows of the app's list adapters and check the icon,
 * visibility, selection and text each row shows for its item. Every row comes from row(), which
 * loads the list into the adapter and then creates and binds one holder outside any layout pass.
 * drawableOf reads which drawable resource an ImageView was set from through Robolectric's shadow.
 * Fields such as viewType, editMode, selected and selectedIconRes are set on each adapter before
 * binding, so every row reflects them.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bean.AppBean;
import bean.FileItem;
import boranshi.bobo.abcr.R;

/** The row rules the file, icon and question screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {
    private Activity activity;

    @Before
    public void setUp() {
        // A started Activity gives the RecyclerView and the inflated rows a real themed context.
        activity = Robolectric.setupActivity(Activity.class);
    }

    /** Binds row position of adapter as a screen's list would. */
    private <T, VH extends BaseViewHolder> View row(BaseQuickAdapter<T, VH> adapter, List<T> items, int position) {
        // The RecyclerView serves only as the parent for createViewHolder; it never gets the
        // adapter, so no layout pass binds any other row.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setList(items);
        // The view type is taken from the adapter, so multi-type adapters inflate the layout that
        // matches the position.
        VH holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static int drawableOf(View row, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so the icon can
        // be compared with R.drawable values.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static FileItem fileItem(String path, boolean selected) {
        // The name is the text after the last slash, so "/d/a.pdf" gives "a.pdf"; the size and
        // date are fixed strings that the archive row must show verbatim.
        return new FileItem(path.substring(path.lastIndexOf('/') + 1), path, "", "2.000KB", "2024年01月02日", selected);
    }

    @Test
    public void picStyleIconFollowsDocumentSuffixAndViewType() {
        // The suffix match ignores case, so a.PDF gets the pdf icon, and an unlisted suffix such
        // as .md falls back to the word icon. Both arrays must stay the same length and in step.
        String[] paths = {"/d/a.pdf", "/d/a.PDF", "/d/a.ppt", "/d/a.pptx", "/d/a.txt", "/d/a.doc", "/d/a.docx", "/d/a.xls", "/d/a.xlsx", "/d/a.md"};
        int[] icons = {R.drawable.pdf, R.drawable.pdf, R.drawable.ppt, R.drawable.ppt, R.drawable.txt, R.drawable.word, R.drawable.word, R.drawable.excle, R.drawable.excle, R.drawable.word};
        for (int i = 0; i < paths.length; i++) {
            PicStyleAdapter documents = new PicStyleAdapter();
            documents.viewType = 1;
            assertEquals(paths[i], icons[i], drawableOf(row(documents, Arrays.asList(fileItem(paths[i], false)), 0), R.id.ivImage));
        }
        PicStyleAdapter archives = new PicStyleAdapter();
        // viewType 2 shows the archive icon whatever the suffix, so a .pdf path still gets
        // yasuobao9.
        archives.viewType = 2;
        View archive = row(archives, Arrays.asList(fileItem("/d/a.pdf", false)), 0);
        assertEquals(R.drawable.yasuobao9, drawableOf(archive, R.id.ivImage));
        assertEquals("a.pdf", ((TextView) archive.findViewById(R.id.tvName)).getText().toString());
        assertEquals("2.000KB", ((TextView) archive.findViewById(R.id.tvFileSize)).getText().toString());
        assertEquals("2024年01月02日", ((TextView) archive.findViewById(R.id.tvCreateTime)).getText().toString());
    }

    /** In edit mode a row shows its selector, marked as the item is; otherwise the selector is gone. */
    @Test
    public void editModeShowsTheSelectorRows() {
        // Both selection states are crossed with both modes, giving four cases per adapter, so a
        // selector that ignores either the item or the mode fails one of them.
        for (boolean selected : new boolean[]{true, false}) {
            List<FileItem> files = new ArrayList<>(Arrays.asList(fileItem("/d/a.zip", selected)));
            AudioAdapter audio = new AudioAdapter();
            VideoAdapter video = new VideoAdapter();
            PicStyleAdapter pics = new PicStyleAdapter();
            pics.viewType = 2;
            AppListAdapter apps = new AppListAdapter();
            List<AppBean> appList = Arrays.asList(new AppBean(activity.getPackageName(), "", selected));
            for (boolean edit : new boolean[]{true, false}) {
                // All four adapters are switched together, and the rows are bound again after each
                // switch so that the new mode is applied.
                audio.editMode = video.editMode = pics.editMode = apps.editMode = edit;
                View[] rows = {row(audio, files, 0), row(video, files, 0), row(pics, files, 0)};
                for (View r : rows) {
                    View selector = r.findViewById(R.id.ivSelector);
                    assertEquals(edit ? View.VISIBLE : View.GONE, selector.getVisibility());
                    // The edit icon is the opposite of the selector: hidden in edit mode, shown
                    // otherwise.
                    assertEquals(edit ? View.GONE : View.VISIBLE, r.findViewById(R.id.ivEdit).getVisibility());
                    // The selection mark is checked only when the selector is visible.
                    if (edit) assertEquals(selected, selector.isSelected());
                }
                // App rows are checked only through their own selector id; they have no edit icon
                // to check.
                View app = row(apps, appList, 0).findViewById(R.id.ivMyAppItemSel);
                assertEquals(edit ? View.VISIBLE : View.GONE, app.getVisibility());
                if (edit) assertEquals(selected, app.isSelected());
            }
        }
    }

    @Test
    public void questionHighlightFollowsTheSelectedText() {
        QuestionAdapter adapter = new QuestionAdapter();
        // Matching is by the question's text, so the first of the two questions is the highlighted
        // row.
        adapter.selected = "你最喜欢的电影？";
        List<String> questions = Arrays.asList("你最喜欢的电影？", "你母亲的学校？");
        View on = row(adapter, questions, 0);
        View off = row(adapter, questions, 1);
        assertEquals(View.VISIBLE, on.findViewById(R.id.circle1).getVisibility());
        assertEquals(View.VISIBLE, on.findViewById(R.id.circle2).getVisibility());
        assertEquals(true, on.findViewById(R.id.rlBg).isSelected());
        // Highlighted text is dark (#1B1B1B) and plain text is white, and both circles show only
        // on the highlighted row.
        assertEquals(Color.parseColor("#1B1B1B"), ((TextView) on.findViewById(R.id.tvContent)).getCurrentTextColor());
        assertEquals(View.GONE, off.findViewById(R.id.circle1).getVisibility());
        assertEquals(View.GONE, off.findViewById(R.id.circle2).getVisibility());
        assertEquals(false, off.findViewById(R.id.rlBg).isSelected());
        assertEquals(Color.WHITE, ((TextView) off.findViewById(R.id.tvContent)).getCurrentTextColor());
        assertEquals("你母亲的学校？", ((TextView) off.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void iconListMarksTheChosenIcon() {
        IconListAdapter adapter = new IconListAdapter();
        // The mark follows the icon's resource id, not its position: position 1 holds txt and is
        // marked. The other row's selector is INVISIBLE rather than GONE, so it still takes up its
        // space.
        adapter.selectedIconRes = R.drawable.txt;
        List<Integer> icons = Arrays.asList(R.drawable.pdf, R.drawable.txt);
        View other = row(adapter, icons, 0);
        View chosen = row(adapter, icons, 1);
        assertEquals(R.drawable.txt, drawableOf(chosen, R.id.ivImage));
        assertEquals(View.VISIBLE, chosen.findViewById(R.id.ivSelector).getVisibility());
        assertEquals(View.INVISIBLE, other.findViewById(R.id.ivSelector).getVisibility());
    }
}
