package adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import com.soldador.idphoto.main.entity.SpecificationConfig;

import app.base.MultiItemAdapter;
import app.holder.SpecHeaderViewHolder;
import app.holder.SpecItemViewHolder;

import model.SelectableItem;

import java.util.List;

/**
 * Search results: sizes whose name holds the keyword, with the keyword coloured; a size opens
 * StartTakePhotoActivity with it. Without a keyword the groups show too.
 */
public class SearchResultAdapter extends MultiItemAdapter {
    private String keyword;

    public SearchResultAdapter(List<SelectableItem> items) {
        super(items);
        registerItemType(2, SpecHeaderViewHolder::new);
        registerItemType(3, ResultViewHolder::new);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    class ResultViewHolder extends SpecItemViewHolder {
        ResultViewHolder(ViewGroup parent) {
            super(parent, config -> HomeAdapter.startTakePhoto(parent.getContext(), config));
        }

        @Override
        public void bindData(Object data, int position) {
            super.bindData(data, position);
            String name = ((SpecificationConfig) data).getName();
            if (TextUtils.isEmpty(keyword) || name == null || !name.contains(keyword)) {
                return;
            }
            int start = name.indexOf(keyword);
            SpannableString text = new SpannableString(name);
            // The app's purple.
            text.setSpan(new ForegroundColorSpan(0xFF653BFB), start, start + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            getBinding().titleText.setText(text);
        }
    }
}
