/*
 * Backs a list view with Consalation items, each drawn as a custom_row showing name, status,
 * amount and section. The adapter displays consArray, which is the same list object the caller
 * passed in, while the constructor keeps a separate snapshot in consArrayAll. filter rebuilds
 * consArray in place from that snapshot, so getCount, getItem and getView then reflect only the
 * matching rows.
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

public class ComplatedAdapter extends BaseAdapter {
	public ArrayList<Consalation> consArray;
	private Context mContext;
	// unfiltered copy of the items, used as the source when filtering
	ArrayList<Consalation> consArrayAll;

	public ComplatedAdapter(Context context, ArrayList<Consalation> consArray) {
		this.consArray = consArray;
		mContext = context;
		// The snapshot is a copy, so clearing consArray in filter does not empty it, and items the
		// caller adds to its own list later are not in it.
		this.consArrayAll = consArray != null ? new ArrayList<Consalation>(
				consArray) : new ArrayList<Consalation>();
	}

	@Override
	public int getCount() {
		return consArray.size();
	}

	@Override
	public Consalation getItem(int position) {
		return consArray.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		Consalation cons = getItem(position);
		View list_item;

		// A recycled row handed back by the list view is reused instead of inflating custom_row
		// again.
		if (convertView == null) {
			list_item = inflater.inflate(R.layout.custom_row, null);
		} else {
			list_item = convertView;
		}

		final TextView tv_name = list_item
				.findViewById(R.id.tv_name);
		TextView tv_status = list_item
				.findViewById(R.id.tv_status);
		TextView tv_dollars = list_item
				.findViewById(R.id.tv_dollar);
		TextView tv_section = list_item
				.findViewById(R.id.tv_section);
		tv_name.setText(cons.getName());
		tv_status.setText(cons.getStatus());
		tv_dollars.setText(cons.getAmount());
		tv_section.setText(cons.getsection());

		return list_item;
	}

	/**
	 * The method does not call notifyDataSetChanged, so the list view redraws only once the caller
	 * does so.
	 */
	public void filter(String charText) {
		// Each field below is lowercased with the same default locale, so matching ignores case;
		// charText must not be null.
		charText = charText.toLowerCase(Locale.getDefault());
		consArray.clear();
		// An empty query restores every snapshot item in its original order.
		if (charText.length() == 0) {
			consArray.addAll(consArrayAll);
		} else {
			for (Consalation postDetail : consArrayAll) {
				// Because of the else-if chain, an item is added once even when several fields
				// match; for example, the query "Open" becomes "open" and keeps an item whose
				// status is "Reopened".
				if (charText.length() != 0
						&& postDetail
								.getName()
								.toLowerCase(Locale.getDefault())
								.contains(charText)) {
					consArray.add(postDetail);
				} else if (charText.length() != 0
						&& postDetail
								.getStatus()
								.toLowerCase(Locale.getDefault())
								.contains(charText)) {
					consArray.add(postDetail);
				} else if (charText.length() != 0
						&& postDetail
								.getAmount()
								.toLowerCase(Locale.getDefault())
								.contains(charText)) {
					consArray.add(postDetail);
				} else if (charText.length() != 0
						&& postDetail
								.getsection()
								.toLowerCase(Locale.getDefault())
								.contains(charText)) {
					consArray.add(postDetail);
				}
			}

		}

	}

}
