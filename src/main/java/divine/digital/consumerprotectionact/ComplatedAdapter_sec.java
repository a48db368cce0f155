/*
 * Backs a list view with Consalation_sec items, each drawn as a custom_row_sec showing a name and
 * a status. It displays consArray_sec, which is the caller's own list, while the constructor keeps
 * a copy in consArrayAll_sec. filter uses that copy as its source and rebuilds the displayed list
 * in place.
 */
package divine.digital.consumerprotectionact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class ComplatedAdapter_sec extends BaseAdapter {
	public ArrayList<Consalation_sec> consArray_sec;
	private Context mContext_sec;
	// unfiltered copy of the items, used as the source when filtering
	ArrayList<Consalation_sec> consArrayAll_sec;

	public ComplatedAdapter_sec(Context context,
			ArrayList<Consalation_sec> consArray_sec) {
		this.consArray_sec = consArray_sec;
		mContext_sec = context;
		this.consArrayAll_sec = consArray_sec != null ? new ArrayList<Consalation_sec>(
				consArray_sec) : new ArrayList<Consalation_sec>();
	}

	@Override
	public int getCount() {
		return consArray_sec.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position number rather than the item; getView reads items directly from
		// consArray_sec.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Consalation_sec conarray = consArray_sec.get(position);
		View rowview = LayoutInflater.from(mContext_sec).inflate(
				R.layout.custom_row_sec, null);

		TextView tv_name = rowview.findViewById(R.id.tv_name_sec);
		TextView tv_status = rowview.findViewById(R.id.tv_status_sec);

		tv_name.setText(conarray.getName_sec());
		tv_status.setText(conarray.getStatus_sec());

		return rowview;
	}

	public void filter(String charText) {
		// Matching is a case-insensitive substring test on name and then status, and an empty
		// query restores every snapshot item.
		charText = charText.toLowerCase(Locale.getDefault());
		consArray_sec.clear();
		if (charText.length() == 0) {
			consArray_sec.addAll(consArrayAll_sec);
		} else {
			for (Consalation_sec postDetail : consArrayAll_sec) {
				// Because of the else-if, an item that matches on both fields is added only once;
				// the query "Act" keeps an item named "Consumer Act".
				if (charText.length() != 0
						&& postDetail
								.getName_sec()
								.toLowerCase(Locale.getDefault())
								.contains(charText)) {
					consArray_sec.add(postDetail);
				} else if (charText.length() != 0
						&& postDetail
								.getStatus_sec()
								.toLowerCase(Locale.getDefault())
								.contains(charText)) {
					consArray_sec.add(postDetail);
				}
			}

		}

	}

}
