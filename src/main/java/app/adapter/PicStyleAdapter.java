/*
 * Renders file rows in one of three styles chosen by the adapter-wide viewType: 0 shows a rounded,
 * cropped Glide thumbnail of the file, 1 shows a centred type icon picked from the file extension,
 * and 2 shows one fixed drawable. Every style then fills name, size and date text and applies the
 * same edit-mode selector logic. viewType and editMode cover all rows and are read only during
 * binding, so callers rebind after changing them.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import boranshi.bobo.abcr.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.databinding.DetailItemBaseBinding;

import com.blankj.utilcode.util.SizeUtils;

import stark.common.basic.adapter.BaseDBRVAdapter;
import bean.FileItem;

public class PicStyleAdapter extends BaseDBRVAdapter<FileItem, DetailItemBaseBinding> {
    public PicStyleAdapter() {
        super(R.layout.item_rv_pic_style, 0);
    }

    /**
     * Values other than 0, 1 and 2 match no case and leave the image as the recycled view last had
     * it.
     */
    public int viewType = 0;
    public boolean editMode = false;

    @Override
    public void convert(BaseDataBindingHolder<DetailItemBaseBinding> baseDataBindingHolder, FileItem bean) {
        super.convert(baseDataBindingHolder, bean);
        DetailItemBaseBinding dataBinding = baseDataBindingHolder.getDataBinding();
        switch (viewType) {
            case 0:
                // dp2px converts to pixels for the screen density, so the 8dp radius keeps its
                // size across densities.
                dataBinding.fileImage.setBorderRadius(SizeUtils.dp2px(8));
                dataBinding.fileImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(dataBinding.fileImage.getContext()).load(bean.path).into(dataBinding.fileImage);
                break;
            // Braces scope nameLp and dateLp so case 2 can declare the same names.
            case 1: {
                // These LayoutParams are changed in place and then set back, which requests a new
                // layout with the margins applied.
                LinearLayout.LayoutParams nameLp = (LinearLayout.LayoutParams) dataBinding.nameText.getLayoutParams();
                nameLp.setMargins(0, SizeUtils.dp2px(14), 0, 0);
                LinearLayout.LayoutParams dateLp = (LinearLayout.LayoutParams) dataBinding.dateText.getLayoutParams();
                dateLp.setMargins(0, SizeUtils.dp2px(6), 0, 0);
                dataBinding.dateText.setLayoutParams(dateLp);
                dataBinding.nameText.setLayoutParams(nameLp);
                // Wrap-content params let the type icon be measured at its own size.
                dataBinding.fileImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                dataBinding.fileImage.setBorderRadius(0);
                dataBinding.fileImage.setScaleType(ImageView.ScaleType.CENTER);
                // The suffix keeps its dot and only the last dot counts, so "report.pdf" yields
                // ".pdf" and "a.b.xlsx" yields ".xlsx".
                String suffix = bean.path.substring(bean.path.lastIndexOf("."));
                // Word is the default, so any extension not listed below also shows the word icon,
                // including letter cases not listed such as ".Pdf".
                int drawableId = R.drawable.word;
                if (suffix.equals(".pdf") || suffix.equals(".PDF")) {
                    drawableId = R.drawable.pdf;
                } else if (suffix.equals(".ppt") || suffix.equals(".pptx")) {
                    drawableId = R.drawable.ppt;
                } else if (suffix.equals(".txt") || suffix.equals(".TXT")) {
                    drawableId = R.drawable.txt;
                } else if (suffix.equals(".doc") || suffix.equals(".docx")) {
                    drawableId = R.drawable.word;
                } else if (suffix.equals(".xls") || suffix.equals(".xlsx")) {
                    drawableId = R.drawable.excle;
                }
                dataBinding.fileImage.setImageResource(drawableId);
            }
            break;
            case 2:
                LinearLayout.LayoutParams nameLp = (LinearLayout.LayoutParams) dataBinding.nameText.getLayoutParams();
                // Same as case 1 except this also indents the name from the left.
                nameLp.setMargins(SizeUtils.dp2px(14), SizeUtils.dp2px(14), 0, 0);
                LinearLayout.LayoutParams dateLp = (LinearLayout.LayoutParams) dataBinding.dateText.getLayoutParams();
                dateLp.setMargins(0, SizeUtils.dp2px(6), 0, 0);
                dataBinding.dateText.setLayoutParams(dateLp);
                dataBinding.nameText.setLayoutParams(nameLp);
                // As in case 1, the icon is drawn unrounded and centred at its own size.
                dataBinding.fileImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                dataBinding.fileImage.setBorderRadius(0);
                dataBinding.fileImage.setScaleType(ImageView.ScaleType.CENTER);
                dataBinding.fileImage.setImageResource(R.drawable.yasuobao9);
                break;
        }
        // These three texts are set after the switch so every style shows them.
        dataBinding.nameText.setText(bean.name);
        dataBinding.sizeText.setText(bean.size);
        dataBinding.dateText.setText(bean.date);
        // Edit mode swaps the more image for the selector, and selection is reset on every bind.
        if (editMode) {
            dataBinding.selectorImage.setVisibility(View.VISIBLE);
            dataBinding.moreImage.setVisibility(View.GONE);
            if (bean.selected) {
                dataBinding.selectorImage.setSelected(true);
            } else {
                dataBinding.selectorImage.setSelected(false);
            }
        } else {
            dataBinding.selectorImage.setVisibility(View.GONE);
            dataBinding.moreImage.setVisibility(View.VISIBLE);
        }
    }
}
