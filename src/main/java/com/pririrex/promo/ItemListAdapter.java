package com.pririrex.promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.media.RingtoneManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class ItemListAdapter extends BaseListAdapter {

	private Context context = null;
	
	private List<ListEntry> items = new ArrayList<ListEntry>();
	
	private boolean showLabels = true;

	private RingtoneInstaller ringtones;

	@Override
	protected void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item,
			boolean selected) {
		bindItem((ItemViewHolder) holder, position, (ListEntry) item, selected);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	public ItemListAdapter(Context context, List<ListEntry> items,
			ItemCallback<ListEntry> callback, boolean showLabels, int layout) {
		super(context, items, callback, layout);
		this.context = context;
		this.items = items;
		this.showLabels = showLabels;
		this.ringtones = new RingtoneInstaller(context);
	}

	class ItemViewHolder extends RecyclerView.ViewHolder {
		ImageView icon;
		ImageButton menuButton;
		TextView label;

		ItemViewHolder(View view) {
			super(view);
			icon = view.findViewById(R.id.item_image);
			menuButton = view.findViewById(R.id.item_menu_button);
			label = view.findViewById(R.id.item_label);
		}
	}


	public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		return new ItemViewHolder(
				inflate(R.layout.gallery_item, parent));
	}

	protected void bindItem(final ItemViewHolder holder, final int position,
			final ListEntry entry, final boolean selected) {
		holder.label.setText(entry.getLabel());
		{
			holder.menuButton
					.setBackgroundResource(selected ? R.drawable.jwb_ic_menu_menu
							: R.drawable.jwb_item_overflow);

			// Position, entry and selected are captured at bind time, so the click acts on the
			// values from the last bind. An unselected item opens the options dialog for its sound
			// id; a selected one hands the click to the callback.
			holder.menuButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!selected) {
						showOptionsDialog(entry.getSoundId());
					} else {
						callback.onItemClick(position, entry, selected);
					}
				}
			});
		}
		// A null label falls back to the entry number. INVISIBLE rather than GONE keeps the
		// label's space, so items stay the same height either way.
		if (showLabels) {
			String label = entry.getLabel();
			if (label == null) {
				label = String.valueOf(entry.getNumber());
			}
			holder.label.setText(label);
			holder.label.setVisibility(View.VISIBLE);
		} else {
			holder.label.setVisibility(View.INVISIBLE);
		}
		// StateListDrawable uses the first state set that matches. The empty set matches every
		// state, so it must be added after the pressed state, or the pressed image would never
		// show.
		StateListDrawable frame = new StateListDrawable();
		frame.addState(new int[] { android.R.attr.state_pressed },
				loadDrawable(entry.getPressedImage()));
		frame.addState(new int[] {}, loadDrawable(entry.getImage()));
		// Selected items show the menu icon instead of the frame.
		if (selected) {
			holder.icon.setImageResource(R.drawable.jwb_ic_menu_menu);
		} else {
			holder.icon.setImageDrawable(frame);
		}
	}

	private Drawable loadDrawable(int id) {
		return context.getResources().getDrawable(id);
	}

	/**
	 * The share button casts context to Activity, so this adapter must be built with an Activity
	 * context.
	 */
	private void showOptionsDialog(final int id) {
		final Dialog dialog = new Dialog(context);
		dialog.setContentView(R.layout.item_actions_dialog);
		dialog.setTitle(context.getResources().getString(
				R.string.str_item_actions_title));
		Button button1 = dialog
				.findViewById(R.id.item_action_button1);
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MarketLauncher.shareApp((Activity) context, 0);
				dialog.dismiss();
			}
		});

		Button button2 = dialog
				.findViewById(R.id.item_action_button2);
		button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This button only passes the id to the installer. The next three install the
				// sound as ringtone, alarm or notification and show a toast.
				ringtones.setResourceId(id);
				dialog.dismiss();
			}
		});

		Button button3 = dialog
				.findViewById(R.id.item_action_button3);
		button3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ringtones.install(RingtoneManager.TYPE_RINGTONE, id);
				Toast.makeText(context,
						context.getResources()
								.getString(R.string.str_set_as_ringtone),
						Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			}
		});
		Button button4 = dialog
				.findViewById(R.id.item_action_button4);
		button4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ringtones.install(RingtoneManager.TYPE_ALARM, id);
				Toast.makeText(
						context,
						context.getResources().getString(
								R.string.str_set_as_alarm),
						Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			}
		});
		Button button5 = dialog
				.findViewById(R.id.item_action_button5);
		button5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ringtones.install(RingtoneManager.TYPE_NOTIFICATION, id);
				Toast.makeText(context,
						context.getResources().getString(R.string.str_set_as_notification),
						Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return null != items ? items.size() : 0;
	}

}
