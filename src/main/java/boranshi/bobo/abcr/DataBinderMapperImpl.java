/*
 * Maps layout resource ids to binding classes for the data-binding runtime. getDataBinder turns a
 * layout id into a local id from 1 to 49 through INTERNAL_LAYOUT_ID_LOOKUP, compares the root
 * view's tag with that layout's "layout/<name>_0" string and builds the matching binding, throwing
 * if the tag is missing or different. getLayoutId goes the other way, from tag to resource id
 * through InnerLayoutIdLookup, and collectDependencies adds one library mapper so its layouts are
 * handled as well. Both tables and the switch must list the same 49 layouts.
 */
package boranshi.bobo.abcr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AddAppBinding;
import app.databinding.AppListDeleteBinding;
import app.databinding.AppListPageBinding;
import app.databinding.AppLockBinding;
import app.databinding.AppLockItemBinding;
import app.databinding.AppLockListBinding;
import app.databinding.AudioListBinding;
import app.databinding.CircleBgBinding;
import app.databinding.CloseListBinding;
import app.databinding.CloseListBinding2;
import app.databinding.CloseListBinding3;
import app.databinding.CompressPageBinding;
import app.databinding.ContentDialogBinding;
import app.databinding.CreateAppBinding;
import app.databinding.EditDialogBinding;
import app.databinding.EventContainerBinding;
import app.databinding.FileItemBinding;
import app.databinding.FileItemBinding2;
import app.databinding.HeaderBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ImagePreviewBinding;
import app.databinding.ListPageBinding;
import app.databinding.LocationBinding;
import app.databinding.LockAppBinding;
import app.databinding.LockPinInputBinding;
import app.databinding.MainTabBinding;
import app.databinding.MyAppItemBinding;
import app.databinding.MyAppItemBinding2;
import app.databinding.PasswordSwitchBinding;
import app.databinding.PictureListBinding;
import app.databinding.PinLockScreenBinding;
import app.databinding.PopupMenuBinding;
import app.databinding.PreviewBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.RecycleNoDataBinding;
import app.databinding.SecurityQuestionBinding;
import app.databinding.SelectorImageBinding;
import app.databinding.SettingBinding;
import app.databinding.SwitchConfirmBinding;
import app.databinding.TabPageBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.TitleMoreListBinding;
import app.databinding.VideoItemBinding;
import app.databinding.VideoListBinding;
import app.databinding.VideoPreviewBinding;
import app.databinding.WordKindItemBinding;
import app.databinding.WordListBinding;
import app.databinding.ZipListBinding;

/**
 * The app module's mapper, written the way the data-binding compiler generates it: it maps each
 * bound layout (checked by its root's {@code layout/<name>_0} tag) to its binding implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout it does not handle. Each id serves only as a switch label,
     * so it just has to be unique and nonzero.
     */
    private static final int LAYOUT_ACTIVITYADVANCESET = 1;
    private static final int LAYOUT_ACTIVITYALBUMCHOOSE = 2;
    private static final int LAYOUT_ACTIVITYALLLOCK = 3;
    private static final int LAYOUT_ACTIVITYAPPICONCHOOSE = 4;
    private static final int LAYOUT_ACTIVITYAPPLOCK = 5;
    private static final int LAYOUT_ACTIVITYAPPLICATION = 6;
    private static final int LAYOUT_ACTIVITYAUDIO = 7;
    private static final int LAYOUT_ACTIVITYCOMPRESS = 8;
    private static final int LAYOUT_ACTIVITYHOME = 9;
    private static final int LAYOUT_ACTIVITYHOTICON = 10;
    private static final int LAYOUT_ACTIVITYICONCHANGE = 11;
    private static final int LAYOUT_ACTIVITYINPUTPWD = 12;
    private static final int LAYOUT_ACTIVITYLOCKINPUTPWD = 13;
    private static final int LAYOUT_ACTIVITYOPERATEGUIDE = 14;
    private static final int LAYOUT_ACTIVITYPIC = 15;
    private static final int LAYOUT_ACTIVITYPREVIEWPIC = 16;
    private static final int LAYOUT_ACTIVITYPREVIEWVIDEO = 17;
    private static final int LAYOUT_ACTIVITYSETICON = 18;
    private static final int LAYOUT_ACTIVITYSETSECUREQUES = 19;
    private static final int LAYOUT_ACTIVITYVIDEO = 20;
    private static final int LAYOUT_ACTIVITYWORD = 21;
    private static final int LAYOUT_DIALOGADDICONWAYSTYLE = 22;
    private static final int LAYOUT_DIALOGCHOOSEAPPICONSTYLE = 23;
    private static final int LAYOUT_DIALOGCREATESHORTCUT = 24;
    private static final int LAYOUT_DIALOGDELETESTYLE = 25;
    private static final int LAYOUT_DIALOGHINTSTYLE = 26;
    private static final int LAYOUT_DIALOGMODIFYSTYLE = 27;
    private static final int LAYOUT_DIALOGPROPERTYSTYLE = 28;
    private static final int LAYOUT_DIALOGQUESSTYLE = 29;
    private static final int LAYOUT_DIALOGRENAMESTYLE = 30;
    private static final int LAYOUT_FRAGMENTAPPICON = 31;
    private static final int LAYOUT_FRAGMENTCLASSIFY = 32;
    private static final int LAYOUT_FRAGMENTFORMATICON = 33;
    private static final int LAYOUT_FRAGMENTHOME = 34;
    private static final int LAYOUT_FRAGMENTICON = 35;
    private static final int LAYOUT_ITEMAPPICONSTYLE = 36;
    private static final int LAYOUT_ITEMAPPLOCK = 37;
    private static final int LAYOUT_ITEMRVAUDIOSTYLE = 38;
    private static final int LAYOUT_ITEMRVICONDETAILSTYLE = 39;
    private static final int LAYOUT_ITEMRVICONLISTSTYLE = 40;
    private static final int LAYOUT_ITEMRVICONSTYLE = 41;
    private static final int LAYOUT_ITEMRVINSTALLSTYLE = 42;
    private static final int LAYOUT_ITEMRVMYAPPSTYLE = 43;
    private static final int LAYOUT_ITEMRVPICSELSTYLE = 44;
    private static final int LAYOUT_ITEMRVPICSTYLE = 45;
    private static final int LAYOUT_ITEMRVQUESSTYLE = 46;
    private static final int LAYOUT_ITEMRVVIDEOSTYLE = 47;
    private static final int LAYOUT_ITEMRVWORDSTYLE = 48;
    /**
     * 49 is both the highest local id and the number of layouts, and it matches the capacities of
     * both lookup tables.
     */
    private static final int LAYOUT_ITEMTOPSTYLE = 49;

    /**
     * Resource id to local id; a capacity of 49 holds every entry, so the array need not grow
     * while the class loads.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

    static {
        // Each put pairs a layout with the constant of the same name; a layout missing here is
        // never bound by this mapper, even if the switch has a case for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advance_set, LAYOUT_ACTIVITYADVANCESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_choose, LAYOUT_ACTIVITYALBUMCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_lock, LAYOUT_ACTIVITYALLLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_icon_choose, LAYOUT_ACTIVITYAPPICONCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_lock, LAYOUT_ACTIVITYAPPLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application, LAYOUT_ACTIVITYAPPLICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio, LAYOUT_ACTIVITYAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compress, LAYOUT_ACTIVITYCOMPRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_icon, LAYOUT_ACTIVITYHOTICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icon_change, LAYOUT_ACTIVITYICONCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_pwd, LAYOUT_ACTIVITYINPUTPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_input_pwd, LAYOUT_ACTIVITYLOCKINPUTPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operate_guide, LAYOUT_ACTIVITYOPERATEGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic, LAYOUT_ACTIVITYPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_pic, LAYOUT_ACTIVITYPREVIEWPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_video, LAYOUT_ACTIVITYPREVIEWVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_icon, LAYOUT_ACTIVITYSETICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_secure_ques, LAYOUT_ACTIVITYSETSECUREQUES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word, LAYOUT_ACTIVITYWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_icon_way_style, LAYOUT_DIALOGADDICONWAYSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_app_icon_style, LAYOUT_DIALOGCHOOSEAPPICONSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_shortcut, LAYOUT_DIALOGCREATESHORTCUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_style, LAYOUT_DIALOGDELETESTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint_style, LAYOUT_DIALOGHINTSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_style, LAYOUT_DIALOGMODIFYSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_property_style, LAYOUT_DIALOGPROPERTYSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ques_style, LAYOUT_DIALOGQUESSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_style, LAYOUT_DIALOGRENAMESTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_icon, LAYOUT_FRAGMENTAPPICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_format_icon, LAYOUT_FRAGMENTFORMATICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_icon, LAYOUT_FRAGMENTICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_icon_style, LAYOUT_ITEMAPPICONSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_lock, LAYOUT_ITEMAPPLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_audio_style, LAYOUT_ITEMRVAUDIOSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_icon_detail_style, LAYOUT_ITEMRVICONDETAILSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_icon_list_style, LAYOUT_ITEMRVICONLISTSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_icon_style, LAYOUT_ITEMRVICONSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_install_style, LAYOUT_ITEMRVINSTALLSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_my_app_style, LAYOUT_ITEMRVMYAPPSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_pic_sel_style, LAYOUT_ITEMRVPICSELSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_pic_style, LAYOUT_ITEMRVPICSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_ques_style, LAYOUT_ITEMRVQUESSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_video_style, LAYOUT_ITEMRVVIDEOSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_word_style, LAYOUT_ITEMRVWORDSTYLE);
        // Adding a layout takes a new constant, a put here, a put in InnerLayoutIdLookup and a
        // case in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_style, LAYOUT_ITEMTOPSTYLE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Trace: for R.layout.item_app_lock the lookup gives 37, the view's tag must equal
        // "layout/item_app_lock_0", and the result is a new AppLockItemBinding. A layout id from
        // another module gives 0 and drops through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A bound layout's root carries its layout tag; a root without one cannot be checked,
            // so this fails instead of picking a binding.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case accepts only the _0 tag of its layout; any other tag on a known layout,
            // including another numbered variant, throws IllegalArgumentException naming the
            // layout and the tag received.
            switch (localizedLayoutId) {
                // Class names here do not follow the layout names, so find a layout's binding
                // through this switch rather than by name.
                case LAYOUT_ACTIVITYADVANCESET:
                    if ("layout/activity_advance_set_0".equals(tag)) {
                        return new PasswordSwitchBinding(component, view);
                    }
                    // Reached when the layout is known but its tag differs, for example
                    // "layout/activity_advance_set_1"; the message holds both names so the
                    // mismatch shows in the log.
                    throw new IllegalArgumentException("The tag for activity_advance_set is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYALBUMCHOOSE:
                    if ("layout/activity_album_choose_0".equals(tag)) {
                        return new RecycleNoDataBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_album_choose is invalid. Received: " + tag);
                // activity_all_lock maps to AppLockBinding, while activity_app_lock further down
                // maps to AppLockListBinding; the two are easy to mix up.
                case LAYOUT_ACTIVITYALLLOCK:
                    if ("layout/activity_all_lock_0".equals(tag)) {
                        return new AppLockBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_all_lock is invalid. Received: " + tag);
                // activity_app_icon_choose uses TabPagerBinding; activity_hot_icon further down
                // uses TabPagerBinding2, a separate class.
                case LAYOUT_ACTIVITYAPPICONCHOOSE:
                    if ("layout/activity_app_icon_choose_0".equals(tag)) {
                        return new TabPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_app_icon_choose is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYAPPLOCK:
                    if ("layout/activity_app_lock_0".equals(tag)) {
                        return new AppLockListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_app_lock is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYAPPLICATION:
                    if ("layout/activity_application_0".equals(tag)) {
                        return new AppListDeleteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_application is invalid. Received: " + tag);
                // The audio row layout item_rv_audio_style has its own case further down, with
                // FileItemBinding.
                case LAYOUT_ACTIVITYAUDIO:
                    if ("layout/activity_audio_0".equals(tag)) {
                        return new AudioListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_audio is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYCOMPRESS:
                    if ("layout/activity_compress_0".equals(tag)) {
                        return new ZipListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_compress is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYHOME:
                    if ("layout/activity_home_0".equals(tag)) {
                        return new MainTabBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYHOTICON:
                    if ("layout/activity_hot_icon_0".equals(tag)) {
                        return new TabPagerBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hot_icon is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYICONCHANGE:
                    if ("layout/activity_icon_change_0".equals(tag)) {
                        return new AddAppBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_icon_change is invalid. Received: " + tag);
                // The next layout, activity_lock_input_pwd, uses LockPinInputBinding, a different
                // class from the one built here.
                case LAYOUT_ACTIVITYINPUTPWD:
                    if ("layout/activity_input_pwd_0".equals(tag)) {
                        return new PinLockScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_input_pwd is invalid. Received: " + tag);
                // LockPinInputBinding's constructor maps six view slots from this root, clears the
                // root's layout tag and requests a rebind.
                case LAYOUT_ACTIVITYLOCKINPUTPWD:
                    if ("layout/activity_lock_input_pwd_0".equals(tag)) {
                        return new LockPinInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lock_input_pwd is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYOPERATEGUIDE:
                    if ("layout/activity_operate_guide_0".equals(tag)) {
                        return new SettingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_operate_guide is invalid. Received: " + tag);
                // The two item_rv_pic layouts have separate cases, bound by FileItemBinding2 and
                // ImageItemBinding.
                case LAYOUT_ACTIVITYPIC:
                    if ("layout/activity_pic_0".equals(tag)) {
                        return new PictureListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pic is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYPREVIEWPIC:
                    if ("layout/activity_preview_pic_0".equals(tag)) {
                        return new PreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_preview_pic is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYPREVIEWVIDEO:
                    if ("layout/activity_preview_video_0".equals(tag)) {
                        return new VideoPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSETICON:
                    if ("layout/activity_set_icon_0".equals(tag)) {
                        return new EventContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_icon is invalid. Received: " + tag);
                // item_rv_ques_style has a separate case, bound by CircleBgBinding.
                case LAYOUT_ACTIVITYSETSECUREQUES:
                    if ("layout/activity_set_secure_ques_0".equals(tag)) {
                        return new SecurityQuestionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_secure_ques is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYVIDEO:
                    if ("layout/activity_video_0".equals(tag)) {
                        return new VideoListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
                // item_rv_word_style has a separate case, bound by WordKindItemBinding.
                case LAYOUT_ACTIVITYWORD:
                    if ("layout/activity_word_0".equals(tag)) {
                        return new WordListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_word is invalid. Received: " + tag);
                // dialog_add_icon_way_style, dialog_choose_app_icon_style and dialog_ques_style
                // map to CloseListBinding2, CloseListBinding3 and CloseListBinding, three separate
                // classes.
                case LAYOUT_DIALOGADDICONWAYSTYLE:
                    if ("layout/dialog_add_icon_way_style_0".equals(tag)) {
                        return new CloseListBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_icon_way_style is invalid. Received: " + tag);
                case LAYOUT_DIALOGCHOOSEAPPICONSTYLE:
                    if ("layout/dialog_choose_app_icon_style_0".equals(tag)) {
                        return new CloseListBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_choose_app_icon_style is invalid. Received: " + tag);
                case LAYOUT_DIALOGCREATESHORTCUT:
                    if ("layout/dialog_create_shortcut_0".equals(tag)) {
                        return new CreateAppBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_create_shortcut is invalid. Received: " + tag);
                case LAYOUT_DIALOGDELETESTYLE:
                    if ("layout/dialog_delete_style_0".equals(tag)) {
                        return new ContentDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete_style is invalid. Received: " + tag);
                case LAYOUT_DIALOGHINTSTYLE:
                    if ("layout/dialog_hint_style_0".equals(tag)) {
                        return new SwitchConfirmBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_hint_style is invalid. Received: " + tag);
                case LAYOUT_DIALOGMODIFYSTYLE:
                    if ("layout/dialog_modify_style_0".equals(tag)) {
                        return new PopupMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_modify_style is invalid. Received: " + tag);
                case LAYOUT_DIALOGPROPERTYSTYLE:
                    if ("layout/dialog_property_style_0".equals(tag)) {
                        return new LocationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_property_style is invalid. Received: " + tag);
                case LAYOUT_DIALOGQUESSTYLE:
                    if ("layout/dialog_ques_style_0".equals(tag)) {
                        return new CloseListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ques_style is invalid. Received: " + tag);
                case LAYOUT_DIALOGRENAMESTYLE:
                    if ("layout/dialog_rename_style_0".equals(tag)) {
                        return new EditDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rename_style is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTAPPICON:
                    if ("layout/fragment_app_icon_0".equals(tag)) {
                        return new AppListPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_icon is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTCLASSIFY:
                    if ("layout/fragment_classify_0".equals(tag)) {
                        return new CompressPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTFORMATICON:
                    if ("layout/fragment_format_icon_0".equals(tag)) {
                        return new ListPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_format_icon is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTHOME:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new LockAppBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTICON:
                    if ("layout/fragment_icon_0".equals(tag)) {
                        return new TabPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_icon is invalid. Received: " + tag);
                // item_app_icon_style uses MyAppItemBinding2, while item_rv_my_app_style uses
                // MyAppItemBinding.
                case LAYOUT_ITEMAPPICONSTYLE:
                    if ("layout/item_app_icon_style_0".equals(tag)) {
                        return new MyAppItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_app_icon_style is invalid. Received: " + tag);
                // AppLockItemBinding's constructor maps four slots from this root and sets its
                // dirty flag to 0x1 through invalidateAll.
                case LAYOUT_ITEMAPPLOCK:
                    if ("layout/item_app_lock_0".equals(tag)) {
                        return new AppLockItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_app_lock is invalid. Received: " + tag);
                // item_rv_audio_style uses FileItemBinding and item_rv_pic_style uses
                // FileItemBinding2.
                case LAYOUT_ITEMRVAUDIOSTYLE:
                    if ("layout/item_rv_audio_style_0".equals(tag)) {
                        return new FileItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_audio_style is invalid. Received: " + tag);
                case LAYOUT_ITEMRVICONDETAILSTYLE:
                    if ("layout/item_rv_icon_detail_style_0".equals(tag)) {
                        return new ImagePreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_icon_detail_style is invalid. Received: " + tag);
                case LAYOUT_ITEMRVICONLISTSTYLE:
                    if ("layout/item_rv_icon_list_style_0".equals(tag)) {
                        return new SelectorImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_icon_list_style is invalid. Received: " + tag);
                case LAYOUT_ITEMRVICONSTYLE:
                    if ("layout/item_rv_icon_style_0".equals(tag)) {
                        return new TitleMoreListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_icon_style is invalid. Received: " + tag);
                case LAYOUT_ITEMRVINSTALLSTYLE:
                    if ("layout/item_rv_install_style_0".equals(tag)) {
                        return new ProfileEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_install_style is invalid. Received: " + tag);
                case LAYOUT_ITEMRVMYAPPSTYLE:
                    if ("layout/item_rv_my_app_style_0".equals(tag)) {
                        return new MyAppItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_my_app_style is invalid. Received: " + tag);
                case LAYOUT_ITEMRVPICSELSTYLE:
                    if ("layout/item_rv_pic_sel_style_0".equals(tag)) {
                        return new ImageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_pic_sel_style is invalid. Received: " + tag);
                case LAYOUT_ITEMRVPICSTYLE:
                    if ("layout/item_rv_pic_style_0".equals(tag)) {
                        return new FileItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_pic_style is invalid. Received: " + tag);
                case LAYOUT_ITEMRVQUESSTYLE:
                    if ("layout/item_rv_ques_style_0".equals(tag)) {
                        return new CircleBgBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_ques_style is invalid. Received: " + tag);
                case LAYOUT_ITEMRVVIDEOSTYLE:
                    if ("layout/item_rv_video_style_0".equals(tag)) {
                        return new VideoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_video_style is invalid. Received: " + tag);
                case LAYOUT_ITEMRVWORDSTYLE:
                    if ("layout/item_rv_word_style_0".equals(tag)) {
                        return new WordKindItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_word_style is invalid. Received: " + tag);
                // Last case; any local id without a case here would drop through to the null
                // return below.
                case LAYOUT_ITEMTOPSTYLE:
                    if ("layout/item_top_style_0".equals(tag)) {
                        return new HeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_top_style is invalid. Received: " + tag);
            }
        }
        // Null means this mapper does not know the layout id, which lets the data-binding runtime
        // try other mappers, such as the one from collectDependencies.
        return null;
    }

    /**
     * Overload for layouts whose root is a <merge> and so arrives as several views; only the first
     * view's tag is checked.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No views means nothing to bind, so null comes back before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // no <merge> root layouts here
        }
        // Every call ends here with null, after the tag check above has passed or thrown.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for an unknown tag, so callers cannot tell
        // the two apart.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/fragment_home_0" gives R.layout.fragment_home, while
        // "layout/fragment_home_1" is not in the map and gives 0; the null check keeps the
        // unboxing from throwing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; SparseArray.get returns null for any other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 for the single library mapper; layouts of that library are bound by it, not
        // by this class.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.valtaza.applock.lib.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * The table holds only the reserved id 0.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Tag to layout resource id, the reverse of the tag checks in getDataBinder; each key must
         * match the string the switch compares against exactly, or getLayoutId and getDataBinder
         * disagree about a layout.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

        static {
            sKeys.put("layout/activity_advance_set_0", R.layout.activity_advance_set);
            sKeys.put("layout/activity_album_choose_0", R.layout.activity_album_choose);
            sKeys.put("layout/activity_all_lock_0", R.layout.activity_all_lock);
            sKeys.put("layout/activity_app_icon_choose_0", R.layout.activity_app_icon_choose);
            sKeys.put("layout/activity_app_lock_0", R.layout.activity_app_lock);
            sKeys.put("layout/activity_application_0", R.layout.activity_application);
            sKeys.put("layout/activity_audio_0", R.layout.activity_audio);
            sKeys.put("layout/activity_compress_0", R.layout.activity_compress);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_hot_icon_0", R.layout.activity_hot_icon);
            sKeys.put("layout/activity_icon_change_0", R.layout.activity_icon_change);
            sKeys.put("layout/activity_input_pwd_0", R.layout.activity_input_pwd);
            sKeys.put("layout/activity_lock_input_pwd_0", R.layout.activity_lock_input_pwd);
            sKeys.put("layout/activity_operate_guide_0", R.layout.activity_operate_guide);
            sKeys.put("layout/activity_pic_0", R.layout.activity_pic);
            sKeys.put("layout/activity_preview_pic_0", R.layout.activity_preview_pic);
            sKeys.put("layout/activity_preview_video_0", R.layout.activity_preview_video);
            sKeys.put("layout/activity_set_icon_0", R.layout.activity_set_icon);
            sKeys.put("layout/activity_set_secure_ques_0", R.layout.activity_set_secure_ques);
            sKeys.put("layout/activity_video_0", R.layout.activity_video);
            sKeys.put("layout/activity_word_0", R.layout.activity_word);
            sKeys.put("layout/dialog_add_icon_way_style_0", R.layout.dialog_add_icon_way_style);
            sKeys.put("layout/dialog_choose_app_icon_style_0", R.layout.dialog_choose_app_icon_style);
            sKeys.put("layout/dialog_create_shortcut_0", R.layout.dialog_create_shortcut);
            sKeys.put("layout/dialog_delete_style_0", R.layout.dialog_delete_style);
            sKeys.put("layout/dialog_hint_style_0", R.layout.dialog_hint_style);
            sKeys.put("layout/dialog_modify_style_0", R.layout.dialog_modify_style);
            sKeys.put("layout/dialog_property_style_0", R.layout.dialog_property_style);
            sKeys.put("layout/dialog_ques_style_0", R.layout.dialog_ques_style);
            sKeys.put("layout/dialog_rename_style_0", R.layout.dialog_rename_style);
            sKeys.put("layout/fragment_app_icon_0", R.layout.fragment_app_icon);
            sKeys.put("layout/fragment_classify_0", R.layout.fragment_classify);
            sKeys.put("layout/fragment_format_icon_0", R.layout.fragment_format_icon);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_icon_0", R.layout.fragment_icon);
            sKeys.put("layout/item_app_icon_style_0", R.layout.item_app_icon_style);
            sKeys.put("layout/item_app_lock_0", R.layout.item_app_lock);
            sKeys.put("layout/item_rv_audio_style_0", R.layout.item_rv_audio_style);
            sKeys.put("layout/item_rv_icon_detail_style_0", R.layout.item_rv_icon_detail_style);
            sKeys.put("layout/item_rv_icon_list_style_0", R.layout.item_rv_icon_list_style);
            sKeys.put("layout/item_rv_icon_style_0", R.layout.item_rv_icon_style);
            sKeys.put("layout/item_rv_install_style_0", R.layout.item_rv_install_style);
            sKeys.put("layout/item_rv_my_app_style_0", R.layout.item_rv_my_app_style);
            sKeys.put("layout/item_rv_pic_sel_style_0", R.layout.item_rv_pic_sel_style);
            sKeys.put("layout/item_rv_pic_style_0", R.layout.item_rv_pic_style);
            sKeys.put("layout/item_rv_ques_style_0", R.layout.item_rv_ques_style);
            sKeys.put("layout/item_rv_video_style_0", R.layout.item_rv_video_style);
            sKeys.put("layout/item_rv_word_style_0", R.layout.item_rv_word_style);
            // Last of 49 entries, one for each local id constant.
            sKeys.put("layout/item_top_style_0", R.layout.item_top_style);
        }
    }
}
