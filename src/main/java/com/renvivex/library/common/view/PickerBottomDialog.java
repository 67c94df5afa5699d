/*
 * Builds and shows bottom picker dialogs: one date picker and single, two-level and three-level
 * option pickers, each made with a picker builder and a custom layout whose done and cancel views
 * are wired here. Constructor arguments set the date picker's initial value, allowed range,
 * visible columns and title, while the option pickers take their data, title and initial indexes
 * per call. Each show method turns entity lists into matching title lists for the wheels, then
 * maps the chosen wheel indexes back into the caller's entity lists and reports them through a
 * nested callback interface. The built pickers are kept in pvCustomTime and pvCustomOptions, which
 * the click handlers read only when clicked, so a later show call changes the picker those
 * handlers act on.
 */
package com.renvivex.library.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.renvivex.library.R;
import com.renvivex.library.common.view.entity.SinglePickerEntity;
import com.renvivex.library.common.view.picker.OptionsPickerBuilder;
import com.renvivex.library.common.view.picker.OptionsPickerView;
import com.renvivex.library.common.view.picker.TimePickerBuilder;
import com.renvivex.library.common.view.picker.TimePickerView;
import com.renvivex.library.utils.ScreenUtils;
import com.renvivex.library.utils.Utils;
import com.contrarywind.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One instance holds the date picker's settings; the option pickers use only its context and, for
 * three levels, isNeedTextAdaptive.
 */
public class PickerBottomDialog {
    Context mContext;
    /**
     * Set by showDatePickerDialog and read by its cancel and done handlers; null until that method
     * first runs.
     */
    public  TimePickerView pvCustomTime;
    /**
     * Shared by all option-picker methods, so each call replaces the picker built by the previous
     * one.
     */
    public OptionsPickerView pvCustomOptions;

    /**
     * 2 shows only year and month and formats results as yyyy-MM; any other value shows year,
     * month and day and formats as yyyy-MM-dd.
     */
    private int mLevel = 3;
    /**
     * Initial selection, split on '-': two parts select the first day of that month, three parts
     * select that exact day; null or empty keeps today.
     */
    private String mYear;
    private Integer mType;//1: 开始日期模块使用，起始日期取 mStartDate    0：从过去选择 到 1990

    /**
     * Used only by the date picker; the option pickers take their title as a parameter.
     */
    private String mTitle = "选择登记日期";
    /**
     * Read only when mType is 1, as a yyyy-MM-dd lower bound for the date range.
     */
    private String mStartDate;
    /**
     * When mType is 0 this must be a bare year number, since it goes straight to Integer.parseInt
     * without a surrounding catch.
     */
    private String mRegExDate;//:执照过期日期 从过去选择 到  (执照过期日期 + 5年)
    /**
     * Read only by showThreeLevelPickerDialog; when false, every label there is shortened by
     * getResult to fit a third of the screen width.
     */
    private Boolean isNeedTextAdaptive = true;


    /**
     * Leaves mType null, which sends the date picker through the default range of 1990 to eight
     * years ahead.
     */
    public PickerBottomDialog(Context context){
        this.mContext = context;
    }

    public PickerBottomDialog(Context context, int type){
        this.mType = type;
        this.mContext = context;
    }

    public PickerBottomDialog(Context context, int type, String year){
        this.mContext = context;
        this.mType = type;
        this.mYear = year;
    }

    public PickerBottomDialog(Context context, int type, String year,int level) {
        this.mContext = context;
        this.mType = type;
        this.mYear = year;
        this.mLevel = level;
    }

    public PickerBottomDialog(Context context, int type, String year,int level,String startDate){
        this.mContext = context;
        this.mType = type;
        this.mYear = year;
        this.mLevel = level;
        this.mStartDate = startDate;
    }

    /**
     * Takes regExDate before level, while the constructor above takes startDate after level; the
     * argument types alone choose between them.
     */
    public PickerBottomDialog(Context context, int type, String year,String regExDate,int level) {
        this.mContext = context;
        this.mType = type;
        this.mYear = year;
        this.mRegExDate = regExDate;
        this.mLevel = level;
    }

    public PickerBottomDialog(Context context, String title,int type, String year,int level) {
        this.mContext = context;
        this.mTitle = title;
        this.mType = type;
        this.mYear = year;
        this.mLevel = level;
    }

    /**
     * Only affects showThreeLevelPickerDialog calls made after this one.
     */
    public void setNeedTextAdaptive(Boolean needTextAdaptive) {
        this.isNeedTextAdaptive = needTextAdaptive;
    }

    /**
     * @desc 日期选择框
     */
    public void showDatePickerDialog(final OnDateSelected onDateSelected) {
        // Starts at now, so an empty mYear or a failed parse leaves today preselected.
        Calendar selectedDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(mYear)) {
            try {
                String [] yearSplit = mYear.split("-");
                // Calendar months are zero-based, hence the minus one; a value with no '-' reaches
                // index 1 in the else branch, throws, and the catch keeps today.
                if (yearSplit.length == 2) // 月
                    selectedDate.set(Integer.parseInt(yearSplit[0]), Integer.parseInt(yearSplit[1]) - 1, 1);
                else
                    selectedDate.set(Integer.parseInt(yearSplit[0]), Integer.parseInt(yearSplit[1]) - 1, Integer.parseInt(yearSplit[2]));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Both bounds start at now, and y, m and d record today for building the later end date.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        int y = startDate.get(Calendar.YEAR);
        int m = startDate.get(Calendar.MONTH);
        int d = startDate.get(Calendar.DAY_OF_MONTH);

        // For an expiry year E, the range opens on January 1 of E minus 2; the end moves to
        // December 31 of E plus 5 only when the current year is past that year, otherwise it stays
        // today. For example, eight years after E, the range is January 1 of E−2 to December 31 of
        // E+5.
        if (null != mType && mType.intValue() == 0) {
            if (TextUtils.isEmpty(mRegExDate)) {
                startDate.set(1990, 0, 1);
            } else {
                int toYear = Integer.parseInt(mRegExDate) + 5;
                startDate.set(Integer.parseInt(mRegExDate) - 2, 0, 1);

                // y still holds the current year at this point, not the eight-years-ahead value.
                if (y > toYear){
                    endDate.set(toYear, 11, 31);
                }
            }
        }

        // Runs for every mType other than 1, including null and 0 without an expiry year, and resets
        // the range to 1990-01-01 through the same month and day eight years after today.
        if (null != mType && mType == 1) {//开始日期
            if (TextUtils.isEmpty(mStartDate)) {
                startDate.set(1990, 0, 1);
                // y is advanced in place, so the end date is today's month and day eight years on.
                y += 8;
                endDate.set(y, m, d);
            } else {
                try {
                    // Expects exactly yyyy-MM-dd; if parsing throws, both set calls are skipped
                    // and the range stays from today to today.
                    String [] startDates = mStartDate.split("-");
                    startDate.set(Integer.parseInt(startDates[0]), Integer.parseInt(startDates[1]) - 1, Integer.parseInt(startDates[2]));
                    y += 8;
                    endDate.set(y, m, d);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (null == mType || mType != 0 || TextUtils.isEmpty(mRegExDate)) {//其他日期：从 1990 年到 8 年后的今天
            startDate.set(1990, 0, 1);
            y += 8;
            endDate.set(y, m, d);
        }

        // Flags for the year, month, day, hour, minute and second columns in that order, kept in
        // step with the format chosen in onTimeSelect.
        boolean[] type = null;
        if (mLevel == 2) {
            type = new boolean[]{true, true, false, false, false, false};
        } else {
            type = new boolean[]{true, true, true, false, false, false};
        }

        // The field is assigned before show, and the handlers below read it at click time.
        pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The format follows mLevel so the callback string holds exactly the visible
                // columns, e.g. yyyy-MM at level 2.
                SimpleDateFormat simpleDateFormat = null;
                if (mLevel == 2) {
                    simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                } else {
                    simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                }
                String time = simpleDateFormat.format(date);
                onDateSelected.onDateSelected(time);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.module_bottom_date_picker_view_dialog_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // tv_title, tv_cancel and tv_done are looked up by id in the custom
                        // layout, so the layout must define all three.
                        TextView title = (TextView) v.findViewById(R.id.tv_title);
                        title.setText(mTitle);
                        v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                        v.findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData must run before dismiss so the selected date reaches
                                // onTimeSelect and the caller's callback.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(16)
                .setType(type)
                .setLabel("", "", "", "时", "分", "秒")
                .setLineSpacingMultiplier(3.2f)
                .setItemVisibleCount(5)
                .setTextXOffset(1, 1, 1, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0)
                .setBgColor(0)
                .isDialog(true)
                .setDividerType(WheelView.DividerType.FILL)
                .build();

        // show comes last, after build has applied the range and the initial date.
        pvCustomTime.show();
    }

    /**
     * @desc 单项选择框
     */
    public void showSinglePickerDialog(String title, int selectedIndex, List<SinglePickerEntity> options1Items, OnSingleSelectedListener listener) {
        // Titles are added in list order, so a wheel index is also an index into options1Items.
        List<String> linkedList = new ArrayList<>();

        for (SinglePickerEntity entity : options1Items) {
            linkedList.add(entity.getTitle());
        }

        pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the wheel index; the caller gets the entity at that index in
                // options1Items, not the displayed string.
                String optionTitle = linkedList.get(options1);
                listener.onSingleSelected(options1Items.get(options1));
                // The dialog closes here rather than in the done handler, which only calls
                // returnData.
                pvCustomOptions.dismiss();
            }
        }).setLayoutRes(R.layout.module_bottom_single_picker_view_dialog_layout, new CustomListener() {
            @Override
            public void customLayout(View customView) {
                TextView tvTitle = (TextView) customView.findViewById(R.id.tv_title);

                // An empty or null title keeps whatever text the layout defines for tv_title.
                if (!TextUtils.isEmpty(title))  {
                    tvTitle.setText(Utils.isNullBar(title));
                }

                customView.findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onOptionsSelect above, which reports the choice and
                        // then dismisses.
                        pvCustomOptions.returnData();

                    }
                });

                customView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });
            }
        }).setContentTextSize(16)
                .setLineSpacingMultiplier(3.2f)
                .setItemVisibleCount(5)
                .isCenterLabel(true)
                .setDividerColor(0)
                .setBgColor(0)
                .setTextXOffset(1, 1, 1)
                .setSelectOptions(selectedIndex)
                .isDialog(true)
                .setDividerType(WheelView.DividerType.FILL)
                .build();

        /*添加设置项目*/
        pvCustomOptions.setPicker(linkedList);
        // setPicker runs after build and before show so the wheel has its items when it appears.
        pvCustomOptions.show();
    }

    /**
     * @desc 单项选择(返回字符串的索引)
     */
    public void showSinglePosPickerDialog(String title, int selectedIndex, List<SinglePickerEntity> options1Items, OnSingleSelectedPosListener listener) {
        // Same flow as showSinglePickerDialog; only the callback differs, receiving the index as
        // well as the entity.
        List<String> linkedList = new ArrayList<>();

        for (SinglePickerEntity entity : options1Items) {
            linkedList.add(entity.getTitle());
        }

        pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String optionTitle = linkedList.get(options1);
                listener.onSingleSelected(options1, options1Items.get(options1));
                pvCustomOptions.dismiss();
            }
        }).setLayoutRes(R.layout.module_bottom_single_picker_view_dialog_layout, new CustomListener() {
            @Override
            public void customLayout(View customView) {
                TextView tvTitle = (TextView) customView.findViewById(R.id.tv_title);

                if (!TextUtils.isEmpty(title))  {
                    tvTitle.setText(Utils.isNullBar(title));
                }

                customView.findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.returnData();

                    }
                });

                customView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });
            }
        }).setContentTextSize(16)
                .setLineSpacingMultiplier(3.2f)
                .setItemVisibleCount(5)
                .isCenterLabel(true)
                .setDividerColor(0)
                .setBgColor(0)
                .setTextXOffset(1, 1, 1)
                .setSelectOptions(selectedIndex)
                .isDialog(true)
                .setDividerType(WheelView.DividerType.FILL)
                .build();

        /*添加设置项目*/
        pvCustomOptions.setPicker(linkedList);
        pvCustomOptions.show();
    }

    /**
     * @desc 两级选择
     */
    public void showTwoLevelPickerDialog(String title, int previousIndex1, int previousIndex2, List<String> options1Items
            , List<List<SinglePickerEntity>> options2Items, OnTwoLevelSelectedListener listener) {
        // Builds one title list per first-level item; options2Items must line up index by index
        // with options1Items, because option1 chooses the inner list.
        List<List<String>> linkedList = new ArrayList<>();
        List<String> items;

        for (List<SinglePickerEntity> options2Item : options2Items) {
            items = new ArrayList<>();
            for (SinglePickerEntity singlePickerEntity : options2Item) {
                items.add(singlePickerEntity.getTitle());
            }
            linkedList.add(items);
        }

        pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // Reports the first-level index and the second-level entity, not the second index.
                listener.onSelected(option1, options2Items.get(option1).get(option2));
                pvCustomOptions.dismiss();
            }
        }).setLayoutRes(R.layout.module_bottom_single_picker_view_dialog_layout, new CustomListener() {
            @Override
            public void customLayout(View customView) {
                TextView tvTitle = (TextView) customView.findViewById(R.id.tv_title);

                if (!TextUtils.isEmpty(title))  {
                    tvTitle.setText(Utils.isNullBar(title));
                }

                customView.findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.returnData();

                    }
                });

                customView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });
            }
        }).setContentTextSize(16)
                .setLineSpacingMultiplier(3.2f)
                .setItemVisibleCount(5)
                .isCenterLabel(true)
                .setDividerColor(0)
                .setBgColor(0)
                .setTextXOffset(1, 1, 1)
                .setSelectOptions(previousIndex1, previousIndex2)
                .isDialog(true)
                .setDividerType(WheelView.DividerType.FILL)
                .build();

        /*添加设置项目*/
        pvCustomOptions.setPicker(options1Items, linkedList);
        // The first wheel shows options1Items directly, and the second shows the inner title list
        // at the first wheel's index.
        pvCustomOptions.show();
    }

    /**
     * @desc 三级选择
     */
    public void showThreeLevelPickerDialog(String title, int previousIndex1, int previousIndex2, int previousIndex3, List<String> options1Items
            , List<List<String>> options2Items, List<List<List<SinglePickerEntity>>> options3Items, OnThreeLevelSelectedListener listener) {
        List<List<List<String>>> linkedList = new ArrayList<>();
        List<List<String>> options;
        List<String> items;

        // Each of the three wheels is taken as a third of the screen wide, and maxSize is how many
        // characters at about 15 dp fit in it. For example, if px2dip turns a 360 px column into
        // 120 dp, maxSize is 8.
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int width = screenWidth / 3;
        int maxSize = ScreenUtils.px2dip(mContext, width) / 15;//按每个汉字约 15dp 估算可显示的字数

        // Third-level labels are nested as first index, second index, item, matching options3Items
        // so the selected indexes can be looked up there directly.
        for (List<List<SinglePickerEntity>> option3Item : options3Items) {
            options = new ArrayList<>();
            for (List<SinglePickerEntity> singlePickerEntityList : option3Item) {
                items = new ArrayList<>();
                for (SinglePickerEntity singlePickerEntity : singlePickerEntityList) {
                    String result = singlePickerEntity.getTitle();

                    // Shortening runs only when isNeedTextAdaptive is false; with the default
                    // true, labels pass through unchanged.
                    if (!isNeedTextAdaptive) {
                        result = getResult(result, maxSize);
                    }

                    items.add(result);
                }
                options.add(items);
            }
            linkedList.add(options);
        }


        // First-level labels get the same shortening; the callback never reads them.
        List<String> list = new ArrayList<>();
        for (String single: options1Items) {
            String result = single;
            if (!isNeedTextAdaptive) {
                result = getResult(result, maxSize);
            }

            list.add(result);
        }

        // Second-level labels stay nested by first index, with each string shortened the same way.
        List<List<String>> list2 = new ArrayList<>();
        for (List<String> single: options2Items) {
            List<String> texts = new ArrayList<>();
            for (String s: single) {
                String result = s;
                if (!isNeedTextAdaptive) {
                    result = getResult(s, maxSize);
                }
                texts.add(result);
            }
            list2.add(texts);
        }

        pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // Returns the entity from options3Items itself, so a shortened label never reaches
                // the caller.
                listener.onSelected(option1, option2, options3Items.get(option1).get(option2).get(options3));
                pvCustomOptions.dismiss();
            }
        }).setLayoutRes(R.layout.module_bottom_single_picker_view_dialog_layout, new CustomListener() {
            @Override
            public void customLayout(View customView) {
                TextView tvTitle = (TextView) customView.findViewById(R.id.tv_title);

                if (!TextUtils.isEmpty(title))  {
                    tvTitle.setText(Utils.isNullBar(title));
                }

                customView.findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.returnData();
                    }
                });

                customView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });
            }
        }).setContentTextSize(16)
                .setLineSpacingMultiplier(3.2f)
                .setItemVisibleCount(5)
                .isCenterLabel(true)
                .setDividerColor(0)
                .setBgColor(0)
                .setTextXOffset(1, 1, 1)
                .setSelectOptions(previousIndex1, previousIndex2, previousIndex3)
                .isDialog(true)
                .setDividerType(WheelView.DividerType.FILL)
                .build();
        // The three levels are passed as nested lists: list2 indexed by the first choice,
        // linkedList by the first and second choices.
        pvCustomOptions.setPicker(list, list2, linkedList);
        pvCustomOptions.show();
    }

    /**
     * Shortens text to about maxSize Chinese-width characters and appends "…", letting Latin
     * letters and digits count as half width.
     */
    private String getResult(String single, int maxSize) {
        String result = single;

        try {
            // Only text longer than maxSize is shortened; null and shorter text come back as
            // given.
            if (single != null && single.length() > maxSize ) {

                // The first maxSize−1 characters are lowercased so that uppercase letters are
                // counted along with lowercase letters and digits.
                String tempSingle = single.substring(0, maxSize - 1).toLowerCase();
                int count = 0;
                for (int i = 0; i < tempSingle.length(); i++) {

                    if ((tempSingle.charAt(i) >= 'a' && tempSingle.charAt(i) <= 'z') || (tempSingle.charAt(i) >= '0' && tempSingle.charAt(i) <= '9')) {
                        count++;
                    }

                 }

                // With maxSize 8 and four letters or digits in the first seven characters, count/2
                // is 2, so nine characters are kept before "…"; with two or fewer, seven are kept.
                if (count > 2) {//字母和数字约占半个汉字宽度，按数量的一半多保留字符
                    result = single.substring(0, maxSize - 1 + count / 2) + "…";
                } else
                    result = single.substring(0, maxSize - 1) + "…";

            }
        } catch (Exception e) {
            // If the widened end runs past the string, e.g. maxSize 8, length 9 and count 7 giving
            // an end of 10, or maxSize is 0, substring throws and the text returns unchanged.
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Receives the date as yyyy-MM at level 2, otherwise as yyyy-MM-dd.
     */
    public interface OnDateSelected {
        void onDateSelected(String date);
    }

    /**
     * Receives the chosen entity itself from the list given to showSinglePickerDialog.
     */
    public interface OnSingleSelectedListener {
        void onSingleSelected(SinglePickerEntity entity);
    }

    /**
     * pos is the wheel index, which is also the entity's index in the given list.
     */
    public interface OnSingleSelectedPosListener {
        void onSingleSelected(int pos, SinglePickerEntity entity);
    }

    /**
     * pos1 is the first-level index; entity1 is the chosen second-level entity.
     */
    public interface OnTwoLevelSelectedListener {
        void onSelected(int pos1, SinglePickerEntity entity1);
    }

    /**
     * Receives the first two wheel indexes and the chosen third-level entity.
     */
    public interface OnThreeLevelSelectedListener {
        void onSelected(int pos1, int pos2, SinglePickerEntity entity3);
    }
}
