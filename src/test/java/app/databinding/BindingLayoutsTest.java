/*
 * Robolectric tests that inflate each data-bound layout through DataBindingUtil and check that the
 * app's generated mapper returns the expected binding class with every view field filled. The
 * first test gathers every layout's failure into one list, so a single run reports all broken
 * layouts, and checkFields walks the binding's class chain and any included bindings by
 * reflection. The second test retags an inflated row and expects the mapper to refuse it, which
 * shows that the tag check the first test relies on is live.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import boranshi.bobo.abcr.DataBinderMapperImpl;
import boranshi.bobo.abcr.R;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /** Each bound layout and the implementation its tag must give. */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_app_lock, AppLockListBinding.class},
            {R.layout.activity_all_lock, AppLockBinding.class},
            {R.layout.activity_advance_set, PasswordSwitchBinding.class},
            {R.layout.activity_input_pwd, PinLockScreenBinding.class},
            {R.layout.activity_lock_input_pwd, LockPinInputBinding.class},
            {R.layout.activity_set_secure_ques, SecurityQuestionBinding.class},
            {R.layout.activity_operate_guide, SettingBinding.class},
            {R.layout.activity_icon_change, AddAppBinding.class},
            {R.layout.activity_hot_icon, TabPagerBinding2.class},
            {R.layout.activity_app_icon_choose, TabPagerBinding.class},
            {R.layout.activity_set_icon, EventContainerBinding.class},
            {R.layout.activity_album_choose, RecycleNoDataBinding.class},
            {R.layout.activity_pic, PictureListBinding.class},
            {R.layout.activity_video, VideoListBinding.class},
            {R.layout.activity_audio, AudioListBinding.class},
            {R.layout.activity_word, WordListBinding.class},
            {R.layout.activity_application, AppListDeleteBinding.class},
            {R.layout.activity_compress, ZipListBinding.class},
            {R.layout.activity_preview_pic, PreviewBinding.class},
            {R.layout.activity_preview_video, VideoPreviewBinding.class},
            {R.layout.activity_home, MainTabBinding.class},
            {R.layout.fragment_home, LockAppBinding.class},
            {R.layout.fragment_icon, TabPageBinding.class},
            {R.layout.fragment_classify, CompressPageBinding.class},
            {R.layout.fragment_app_icon, AppListPageBinding.class},
            {R.layout.fragment_format_icon, ListPageBinding.class},
            {R.layout.dialog_add_icon_way_style, CloseListBinding2.class},
            {R.layout.dialog_choose_app_icon_style, CloseListBinding3.class},
            {R.layout.dialog_ques_style, CloseListBinding.class},
            {R.layout.dialog_modify_style, PopupMenuBinding.class},
            {R.layout.dialog_property_style, LocationBinding.class},
            {R.layout.dialog_create_shortcut, CreateAppBinding.class},
            {R.layout.dialog_hint_style, SwitchConfirmBinding.class},
            {R.layout.dialog_delete_style, ContentDialogBinding.class},
            {R.layout.dialog_rename_style, EditDialogBinding.class},
            {R.layout.item_top_style, HeaderBinding.class},
            {R.layout.item_rv_my_app_style, MyAppItemBinding.class},
            {R.layout.item_app_icon_style, MyAppItemBinding2.class},
            {R.layout.item_app_lock, AppLockItemBinding.class},
            {R.layout.item_rv_audio_style, FileItemBinding.class},
            {R.layout.item_rv_video_style, VideoItemBinding.class},
            {R.layout.item_rv_pic_style, FileItemBinding2.class},
            {R.layout.item_rv_icon_style, TitleMoreListBinding.class},
            {R.layout.item_rv_icon_detail_style, ImagePreviewBinding.class},
            {R.layout.item_rv_icon_list_style, SelectorImageBinding.class},
            {R.layout.item_rv_install_style, ProfileEditBinding.class},
            {R.layout.item_rv_pic_sel_style, ImageItemBinding.class},
            {R.layout.item_rv_ques_style, CircleBgBinding.class},
            {R.layout.item_rv_word_style, WordKindItemBinding.class},
    };

    /**
     * A wrong tag throws in the mapper, a view of the wrong type throws in the implementation's cast,
     * and a missing id or include leaves its field null.
     */
    @Test
    public void everyLayoutGivesItsBindingWithEveryViewMapped() {
        // Inflating through a ContextThemeWrapper with AppTheme lets theme attributes in the
        // layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The parent only supplies layout params; attachToRoot is false, so it stays empty across
        // all rows.
        FrameLayout parent = new FrameLayout(inflater.getContext());
        List<String> failures = new ArrayList<>();
        for (Object[] row : LAYOUTS) {
            // The resource entry name, such as fragment_home, labels each failure.
            String name = inflater.getContext().getResources().getResourceEntryName((Integer) row[0]);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], parent, false);
                // The class must match exactly, so any other implementation counts as a failure,
                // and a null binding is reported as "got null".
                if (binding == null || binding.getClass() != row[1]) {
                    failures.add(name + ": got " + (binding == null ? null : binding.getClass().getSimpleName()));
                } else {
                    checkFields(name, binding, failures);
                }
            } catch (RuntimeException e) {
                // Unwrapping to the innermost cause reports the underlying error rather than any
                // exception wrapped around it.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(name + ": " + cause);
            }
        }
        // All failures are joined into the assertion message, one per line; an empty list passes.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** Every view field of the binding's base, and of each included binding, holds its view. */
    private static void checkFields(String where, ViewDataBinding binding, List<String> failures) {
        // The walk stops before ViewDataBinding, so the library base class's fields are skipped
        // while the fields of both the abstract binding and its implementation are checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Only public instance fields typed as a View or as a nested binding are checked.
                if (!Modifier.isPublic(f.getModifiers()) || Modifier.isStatic(f.getModifiers())
                        || !(View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                    continue;
                }
                Object value;
                try {
                    value = f.get(binding);
                } catch (IllegalAccessException e) {
                    // A public field that cannot be read is raised as an error instead of joining
                    // the failure list.
                    throw new AssertionError(e);
                }
                if (value == null) {
                    failures.add(where + ": " + f.getName() + " is not mapped");
                } else if (value instanceof ViewDataBinding) {
                    // Included bindings are checked recursively, and their path gains "/fieldName"
                    // so that failures point into the include.
                    checkFields(where + "/" + f.getName(), (ViewDataBinding) value, failures);
                }
            }
        }
    }

    @Test
    public void mapperRejectsAViewTaggedForAnotherLayout() {
        // Inflated with a plain LayoutInflater so the raw root tag can be read and changed before
        // any binding is made.
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_app_lock, null);
        assertEquals("layout/item_app_lock_0", row.getTag());
        // Tagging the view as another layout's root while asking for item_app_lock should make the
        // mapper throw IllegalArgumentException.
        row.setTag("layout/item_top_style_0");
        try {
            // Reaching fail means the mismatched tag was accepted.
            new DataBinderMapperImpl().getDataBinder(null, row, R.layout.item_app_lock);
            fail("a view tagged for item_top_style was bound as item_app_lock");
        } catch (IllegalArgumentException expected) {
        }
    }
}
