// Stand-in for Android-PickerView (com.bigkoo.pickerview): up to three independent option wheels (options1..3); returnData() reports the picked indexes.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/** Each item shows its toString(). */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] wheels = new WheelView[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
        String[] names = {"options1", "options2", "options3"};
        for (int i = 0; i < 3; i++) {
            WheelView wheel = findWheel(names[i], i);
            wheels[i] = wheel;
            if (wheel != null) {
                wheel.setOnItemSelectedListener(index -> {
                    if (mPickerOptions.optionsSelectChangeListener != null) {
                        mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                                current(0), current(1), current(2));
                    }
                });
            }
        }
    }

    /** Fills the three wheels; a null list hides its wheel. */
    public void setNPicker(List<? extends T> options1Items, List<? extends T> options2Items,
            List<? extends T> options3Items) {
        setWheelItems(wheels[0], options1Items);
        setWheelItems(wheels[1], options2Items);
        setWheelItems(wheels[2], options3Items);
    }

    private void setWheelItems(WheelView wheel, List<? extends T> items) {
        if (wheel == null) {
            return;
        }
        if (items == null) {
            wheel.setVisibility(android.view.View.GONE);
            wheel.setItems(null);
            return;
        }
        List<String> texts = new ArrayList<>();
        // Every item is shown as String.valueOf(item); the library's wheel instead shows
        // getPickerViewText() for items that implement IPickerViewData.
        for (T item : items) {
            texts.add(String.valueOf(item));
        }
        wheel.setVisibility(android.view.View.VISIBLE);
        wheel.setItems(texts);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] options = {option1, option2, option3};
        for (int i = 0; i < 3; i++) {
            if (wheels[i] != null) {
                wheels[i].setCurrentItem(options[i]);
            }
        }
    }

    private int current(int i) {
        return wheels[i] == null ? 0 : wheels[i].getCurrentItem();
    }

    /** Reports the current wheel positions to the builder's OnOptionsSelectListener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), null);
        }
    }
}
