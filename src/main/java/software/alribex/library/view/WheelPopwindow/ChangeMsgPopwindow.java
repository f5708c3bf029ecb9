/*
 * Shows a bottom-anchored picker dialog with up to three WheelView columns and reports the chosen
 * indexes. Three constructors build the dialog, show it at once and attach text adapters: a single
 * list, a fixed hour/minute pair, or a cascade where each lower column is looked up by the indexes
 * chosen above it. Each wheel's changing listener copies its current index into selectOne,
 * selectTwo or selectThree. Those three fields are the only state read in onClick, where the
 * confirm button passes them to OnChangeMsgListener and either button dismisses the dialog.
 */
package software.alribex.library.view.WheelPopwindow;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

import software.alribex.library.R;
import software.alribex.library.utils.ListUtil;

public class ChangeMsgPopwindow extends PopupWindow implements View.OnClickListener {
	private Context context;
	private TextView btnSure;
	private TextView btnCancel;

	private WheelView wvOne;
	private WheelView wvTwo;
	private WheelView wvThree;


	private ArrayList<String> hourItems;
	private ArrayList<String> minuteItems;
	private ArrayList<String> arryOne;
	private ArrayList<ArrayList<String>> arryTwo;

	private CalendarTextAdapter mOneAdapter;
	private CalendarTextAdapter mTwoAdapter;
	private ArrayList<ArrayList<ArrayList<String>>> arryThree;

	private CalendarTextAdapter mThreeAdapter;
	private int maxTextSize = 16;
	private int minTextSize = 14;
	/**
	 * Selection indexes shared by all listeners and read in onClick. They start as the constructor
	 * arguments, and a column that is never set keeps its default of 0.
	 */
	private int selectOne = 0, selectTwo = 0, selectThree = 0;

	/**
	 * The listener is read only at click time, so it can be set after construction even though the
	 * dialog is already showing. If it is null, confirm just dismisses the dialog.
	 */
	public void setChangeMsgListener(OnChangeMsgListener onChangeMsgListener) {
		this.onChangeMsgListener = onChangeMsgListener;
	}

	private OnChangeMsgListener onChangeMsgListener;

	/**
	 * Passes a null title, so the layout's own title text stays in place.
	 */
	public ChangeMsgPopwindow(Context context, ArrayList<String> arryOne, int selectOne) {
		this(context, arryOne, null, selectOne);
	}

	/**
	 * Single-column picker in which only wvOne is used. The other two wheels are GONE, so
	 * selectTwo and selectThree are reported as 0.
	 */
	public ChangeMsgPopwindow(Context context, ArrayList<String> arryOne, String area, int selectOne) {
		super(context);
		this.context = context;
		this.arryOne = arryOne;
		this.selectOne = selectOne;
		View dialogView = View.inflate(context, R.layout.dialog_myinfo_changebirth, null);

		wvOne = (WheelView) dialogView.findViewById(R.id.wv_one);
		wvTwo = (WheelView) dialogView.findViewById(R.id.wv_two);
		wvThree = (WheelView) dialogView.findViewById(R.id.wv_three);
		btnSure = (TextView) dialogView.findViewById(R.id.tv_sure);
		btnCancel = (TextView) dialogView.findViewById(R.id.tv_cancle);
		tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
		// A non-null area replaces the title text; tvTitle is assigned only in this constructor.
		if (area != null) {
			tvTitle.setText(area);
		}
		wvTwo.setVisibility(View.GONE);
		wvThree.setVisibility(View.GONE);
		// The dialog spans the display's full width, sits at the bottom and uses the up/down
		// animation style; these same steps are repeated in every constructor.
		mDialog = new Dialog(context, R.style.customDialogStyle);
		mDialog.setContentView(dialogView);
		mDialog.setCancelable(true);
		mDialog.setCanceledOnTouchOutside(true);

		Window dialogWindow = mDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		Display d = dialogWindow.getWindowManager().getDefaultDisplay();
		lp.width = d.getWidth();
		dialogWindow.setAttributes(lp);
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setWindowAnimations(R.style.dialog_up_down_animation);

		mDialog.show();
		btnSure.setOnClickListener(this);
		btnCancel.setOnClickListener(this);

		// selectOne is both the adapter's current item and the wheel position, so it must be a
		// valid index into arryOne.
		mOneAdapter = new CalendarTextAdapter(context, this.arryOne, this.selectOne, maxTextSize, minTextSize);
		wvOne.setVisibleItems(7);
		wvOne.setViewAdapter(mOneAdapter);
		wvOne.setCurrentItem(this.selectOne);

		// Keeps selectOne in step with the wheel, so confirm reports the last position the wheel
		// reached.
		wvOne.addChangingListener((wheel, oldValue, newValue) -> {
            String currentText = (String) mOneAdapter.getItemText(wheel
                    .getCurrentItem());
            ChangeMsgPopwindow.this.selectOne = wheel
                    .getCurrentItem();

            setTextviewSize(currentText, mOneAdapter);

        });

		wvOne.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {


			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				String currentText = (String) mOneAdapter.getItemText(wheel
						.getCurrentItem());
				setTextviewSize(currentText, mOneAdapter);

			}
		});

	}

	/**
	 * Hour/minute picker: wvOne holds 24 hour labels and wvTwo 60 minute labels. Because labels
	 * are built in order from 0, each index equals its hour or minute value.
	 */
	public ChangeMsgPopwindow(Context context, int selectOne, int selectTwo) {
		super(context);
		this.context = context;
		hourItems = new ArrayList<String>();
		minuteItems = new ArrayList<String>();
		this.selectOne = selectOne;
		this.selectTwo = selectTwo;
		for (int i = 0; i < 24; i++) {

			// Pads single digits to two places before appending the unit, so i = 7 gives "07时" and
			// i = 15 gives "15时".
			hourItems.add((i < 10 ? "0" + i + "时" : i + "时"));

		}
		for (int i = 0; i < 60; i++) {
			minuteItems.add((i < 10 ? "0" + i + "分" : i + "分"));
		}

		View dialogView = View.inflate(context, R.layout.dialog_myinfo_changebirth, null);

		wvOne = (WheelView) dialogView.findViewById(R.id.wv_one);
		wvTwo = (WheelView) dialogView.findViewById(R.id.wv_two);
		wvThree = (WheelView) dialogView.findViewById(R.id.wv_three);
		btnSure = (TextView) dialogView.findViewById(R.id.tv_sure);
		btnCancel = (TextView) dialogView.findViewById(R.id.tv_cancle);
		// Only the third wheel is hidden, and selectThree stays 0 for this picker.
		wvThree.setVisibility(View.GONE);
		mDialog = new Dialog(context, R.style.customDialogStyle);
		mDialog.setContentView(dialogView);
		mDialog.setCancelable(true);
		mDialog.setCanceledOnTouchOutside(true);

		Window dialogWindow = mDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		Display d = dialogWindow.getWindowManager().getDefaultDisplay();
		lp.width = d.getWidth();
		dialogWindow.setAttributes(lp);
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setWindowAnimations(R.style.dialog_up_down_animation);

		mDialog.show();
		btnSure.setOnClickListener(this);
		btnCancel.setOnClickListener(this);

		mOneAdapter = new CalendarTextAdapter(context, this.hourItems, this.selectOne, maxTextSize, minTextSize);
		wvOne.setVisibleItems(7);
		wvOne.setViewAdapter(mOneAdapter);
		wvOne.setCurrentItem(this.selectOne);

		wvOne.addChangingListener((wheel, oldValue, newValue) -> {
            String currentText = (String) mOneAdapter.getItemText(wheel
                    .getCurrentItem());
            ChangeMsgPopwindow.this.selectOne = wheel
                    .getCurrentItem();
            setTextviewSize(currentText, mOneAdapter);

        });
		wvOne.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {


			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				String currentText = (String) mOneAdapter.getItemText(wheel
						.getCurrentItem());
				setTextviewSize(currentText, mOneAdapter);

			}
		});
		mTwoAdapter = new CalendarTextAdapter(context, this.minuteItems, this.selectTwo, maxTextSize, minTextSize);
		wvTwo.setVisibleItems(7);
		wvTwo.setViewAdapter(mTwoAdapter);
		wvTwo.setCurrentItem(this.selectTwo);


		wvTwo.addChangingListener((wheel, oldValue, newValue) -> {
            String currentText = (String) mTwoAdapter.getItemText(wheel
                    .getCurrentItem());
            ChangeMsgPopwindow.this.selectTwo = wheel
                    .getCurrentItem();
            setTextviewSize(currentText, mTwoAdapter);

        });

		wvTwo.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {


			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				String currentText = (String) mTwoAdapter.getItemText(wheel
						.getCurrentItem());
				setTextviewSize(currentText, mTwoAdapter);

			}
		});
	}

	/**
	 * Cascading picker: arryTwo.get(i) lists the second-level items under first-level index i, and
	 * arryThree.get(i).get(j) lists the third-level items under that pair. Each outer list needs
	 * one entry per parent index, or the get calls throw IndexOutOfBoundsException.
	 */
	public ChangeMsgPopwindow(Context context, ArrayList<String> arryOne, ArrayList<ArrayList<String>> arryTwo,
							  ArrayList<ArrayList<ArrayList<String>>> arryThree, int selectOne, int selectTwo, int selectThree) {
		super(context);
		this.context = context;
		this.arryOne = arryOne;
		this.arryTwo = arryTwo;
		this.arryThree = arryThree;
		this.selectOne = selectOne;
		this.selectTwo = selectTwo;
		this.selectThree = selectThree;

		View dialogView = View.inflate(context, R.layout.dialog_myinfo_changebirth, null);
		wvOne = (WheelView) dialogView.findViewById(R.id.wv_one);
		wvTwo = (WheelView) dialogView.findViewById(R.id.wv_two);
		wvThree = (WheelView) dialogView.findViewById(R.id.wv_three);
		btnSure = (TextView) dialogView.findViewById(R.id.tv_sure);
		btnCancel = (TextView) dialogView.findViewById(R.id.tv_cancle);
		// Wheel two is hidden only when arryTwo is null, and wheel three only when both arrays are
		// null.
		if (arryTwo == null) {
			wvTwo.setVisibility(View.GONE);
			if (arryThree == null) {
				wvThree.setVisibility(View.GONE);
			}

		}
		mDialog = new Dialog(context, R.style.customDialogStyle);
		mDialog.setContentView(dialogView);
		mDialog.setCancelable(true);
		mDialog.setCanceledOnTouchOutside(true);

		Window dialogWindow = mDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		Display d = dialogWindow.getWindowManager().getDefaultDisplay();
		lp.width = d.getWidth();
		dialogWindow.setAttributes(lp);
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setWindowAnimations(R.style.dialog_up_down_animation);

		mDialog.show();
		btnSure.setOnClickListener(this);
		btnCancel.setOnClickListener(this);

		mOneAdapter = new CalendarTextAdapter(context, this.arryOne, this.selectOne, maxTextSize, minTextSize);
		wvOne.setVisibleItems(7);
		wvOne.setViewAdapter(mOneAdapter);
		wvOne.setCurrentItem(this.selectOne);

		wvOne.addChangingListener((wheel, oldValue, newValue) -> {
            String currentText = (String) mOneAdapter.getItemText(wheel
                    .getCurrentItem());
            ChangeMsgPopwindow.this.selectOne = wheel
                    .getCurrentItem();

            setTextviewSize(currentText, mOneAdapter);
            // After a first-level change, the second column is rebuilt from arryTwo.get(selectOne)
            // and starts at index 0. The third column is then rebuilt from
            // arryThree.get(selectOne).get(0). Example: with arryTwo.get(2) = ["a","b"] and an
            // empty third list at [2][0], choosing index 2 shows a and b with a selected and hides
            // wheel three.
            if ((arryTwo != null) && (ListUtil.getSize(ChangeMsgPopwindow.this.arryTwo.get(ChangeMsgPopwindow.this.selectOne)) != 0)) {

                wvTwo.setVisibility(View.VISIBLE);
                ChangeMsgPopwindow.this.selectTwo = 0;
                mTwoAdapter = new CalendarTextAdapter(context,
                        ChangeMsgPopwindow.this.arryTwo.get(ChangeMsgPopwindow.this.selectOne), ChangeMsgPopwindow.this.selectTwo, maxTextSize, minTextSize);
                wvTwo.setVisibleItems(7);
                wvTwo.setViewAdapter(mTwoAdapter);
                wvTwo.setCurrentItem(ChangeMsgPopwindow.this.selectTwo);

                if ((arryThree != null && ListUtil.getSize(ChangeMsgPopwindow.this.arryThree.get(ChangeMsgPopwindow.this.selectOne).get(ChangeMsgPopwindow.this.selectTwo)) != 0)) {

                    wvThree.setVisibility(View.VISIBLE);
                    ChangeMsgPopwindow.this.selectThree = 0;
                    mThreeAdapter = new CalendarTextAdapter(context,
                            ChangeMsgPopwindow.this.arryThree.get(ChangeMsgPopwindow.this.selectOne).get(ChangeMsgPopwindow.this.selectTwo),
                            ChangeMsgPopwindow.this.selectThree, maxTextSize, minTextSize);
                    wvThree.setVisibleItems(7);
                    wvThree.setViewAdapter(mThreeAdapter);
                    wvThree.setCurrentItem(ChangeMsgPopwindow.this.selectThree);

                } else {
                    // INVISIBLE keeps the wheel's space in the layout, unlike GONE, so the other
                    // columns do not shift when a branch has no children.
                    wvThree.setVisibility(View.INVISIBLE);

                }
            } else {

                // A null arryTwo means the cascade is flat, so the lower wheels are removed with
                // GONE. A non-null arryTwo with an empty entry only hides them.
                if (arryTwo == null) {

                    wvTwo.setVisibility(View.GONE);
                    if (arryThree == null) {
                        wvThree.setVisibility(View.GONE);
                    }
                } else {
                    wvTwo.setVisibility(View.INVISIBLE);
                    wvThree.setVisibility(View.INVISIBLE);

                }

            }

        });
		wvOne.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {


			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				String currentText = (String) mOneAdapter.getItemText(wheel
						.getCurrentItem());
				setTextviewSize(currentText, mOneAdapter);

			}
		});
		// Builds the initial second column for the starting first index at the given selectTwo.
		// When that list is empty, wvTwo gets no adapter here.
		if ((arryTwo != null) && (ListUtil.getSize(this.arryTwo.get(this.selectOne)) != 0)) {

			mTwoAdapter = new CalendarTextAdapter(context, this.arryTwo.get(this.selectOne), this.selectTwo, maxTextSize, minTextSize);
			wvTwo.setVisibleItems(7);
			wvTwo.setViewAdapter(mTwoAdapter);
			wvTwo.setCurrentItem(this.selectTwo);
		}


			// Records the second index, then rebuilds the third column from
			// arryThree.get(selectOne).get(selectTwo) and resets selectThree to 0. After this
			// rebuild wheel three shows 5 visible rows instead of 7.
			wvTwo.addChangingListener((wheel, oldValue, newValue) -> {
                String currentText = (String) mTwoAdapter.getItemText(wheel
                        .getCurrentItem());
                ChangeMsgPopwindow.this.selectTwo = wheel
                        .getCurrentItem();
                setTextviewSize(currentText, mTwoAdapter);

                if ((arryThree != null) && (ListUtil.getSize(ChangeMsgPopwindow.this.arryThree.get(ChangeMsgPopwindow.this.selectOne).get(ChangeMsgPopwindow.this.selectTwo)) != 0)) {
                    wvThree.setVisibility(View.VISIBLE);
                    ChangeMsgPopwindow.this.selectThree = 0;
                    mThreeAdapter = new CalendarTextAdapter(context,
                            ChangeMsgPopwindow.this.arryThree.get(ChangeMsgPopwindow.this.selectOne).get(ChangeMsgPopwindow.this.selectTwo),
                            ChangeMsgPopwindow.this.selectThree, maxTextSize, minTextSize);
                    wvThree.setVisibleItems(5);
                    wvThree.setViewAdapter(mThreeAdapter);
                    wvThree.setCurrentItem(ChangeMsgPopwindow.this.selectThree);
                } else {
                    wvThree.setVisibility(View.INVISIBLE);
                }

            });

			wvTwo.addScrollingListener(new OnWheelScrollListener() {
				@Override
				public void onScrollingStarted(WheelView wheel) {

				}

				@Override
				public void onScrollingFinished(WheelView wheel) {
					String currentText = (String) mTwoAdapter.getItemText(wheel.getCurrentItem());
					setTextviewSize(currentText, mTwoAdapter);

				}
			});
			// The third column is built at start only when both the second- and third-level lists
			// for the starting indexes are non-empty. It resets selectThree to 0, so the
			// selectThree argument does not position this wheel.
			if (arryTwo != null && ListUtil.getSize(this.arryTwo.get(this.selectOne)) != 0
					&& arryThree != null && ListUtil.getSize(this.arryThree.get(this.selectOne).get(this.selectTwo)) != 0) {
				this.selectThree = 0;
				mThreeAdapter = new CalendarTextAdapter(context,
						this.arryThree.get(this.selectOne).get(this.selectTwo), this.selectThree, maxTextSize, minTextSize);
				wvThree.setVisibleItems(7);
				wvThree.setViewAdapter(mThreeAdapter);
				wvThree.setCurrentItem(this.selectThree);
			}


			// The bottom column has nothing beneath it, so its listener only records the index.
			wvThree.addChangingListener((wheel, oldValue, newValue) -> {
                String currentText = (String) mThreeAdapter
                        .getItemText(wheel.getCurrentItem());
                ChangeMsgPopwindow.this.selectThree = wheel.getCurrentItem();

                setTextviewSize(currentText, mThreeAdapter);

            });

			wvThree.addScrollingListener(new OnWheelScrollListener() {
				@Override
				public void onScrollingStarted(WheelView wheel) {


				}

				@Override
				public void onScrollingFinished(WheelView wheel) {
					String currentText = (String) mThreeAdapter.getItemText(wheel.getCurrentItem());
					setTextviewSize(currentText, mThreeAdapter);

				}
			});


	}

	/**
	 * Only the confirm button reports the selection; confirm and cancel both dismiss. Clearing
	 * mDialog leaves this instance with no dialog, so it is used once.
	 */
	@Override
	public void onClick(View v) {
		if (v == btnSure) {
			if (onChangeMsgListener != null) {
				onChangeMsgListener.onClickt(selectOne, selectTwo, selectThree);
			}
		}
		mDialog.dismiss();
		mDialog = null;

	}

	/**
	 * Called by every changing and scroll-finished listener with the text of the wheel's current
	 * item and that wheel's adapter.
	 */
	public void setTextviewSize(String curriteItemText,
								CalendarTextAdapter adapter) {


	}

	/**
	 * Adapter over a plain string list. It inflates item_birth_year for each row and puts the text
	 * into the tempValue view, and it passes the current item and the max and min text sizes to
	 * its base class.
	 */
	private class CalendarTextAdapter extends AbstractWheelTextAdapter1 {

		ArrayList<String> list;

		protected CalendarTextAdapter(Context context, ArrayList<String> list,
									  int currentItem, int maxsize, int minsize) {
			super(context, R.layout.item_birth_year, 0, currentItem,
					maxsize, minsize);
			this.list = list;
			setItemTextResource(R.id.tempValue);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			View view = super.getItem(index, cachedView, parent);
			return view;
		}

		@Override
		public int getItemsCount() {
			// The wheel's item count is the list size, so an empty list gives an empty wheel.
			return list.size();
		}

		@Override
		protected CharSequence getItemText(int index) {
			// Appending "" turns a null element into the text "null" instead of returning null,
			// and an index outside the list throws.
			return list.get(index) + "";

		}
	}

	private TextView tvTitle;
	private Dialog mDialog;

	/**
	 * Receives the three column indexes when confirm is tapped. Columns a picker does not use
	 * report 0 or their constructor value.
	 */
	public interface OnChangeMsgListener {
		void onClickt(int selectOne, int selectTwo, int selectThree);
	}

}
