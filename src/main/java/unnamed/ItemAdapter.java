package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Adapter whose behaviour is chosen by classId. With 0, each row is a key/value setting shown in
 * one view type. Any other value shows a mixed list of IntKey, SwitchItem, CompositeKey and
 * TextInputHolder rows. The list field must be assigned before the adapter is queried.
 */
public final class ItemAdapter extends AdapterBase {
    public List list;
    public final int classId;

    public ItemAdapter(int classId) {
        this.classId = classId;
    }

    @Override
    public final int getItemCount() {
        // For any non-zero classId the list must be an ArrayList, or the cast throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return this.list.size();
            default:
                ArrayList arrayList = (ArrayList) this.list;
                if (arrayList == null) {
                    arrayList = null;
                }
                return arrayList.size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Only classId 1 derives the type from the row's class. The numbers 0 to 3 must match the
        // cases in onCreateViewHolder and onBindViewHolder.
        switch (this.classId) {
            case 1:
                ArrayList arrayList = (ArrayList) this.list;
                if (arrayList == null) {
                    arrayList = null;
                }
                Object obj = arrayList.get(i);
                if (obj instanceof IntKey) {
                    return 0;
                }
                if (obj instanceof SwitchItem) {
                    return 1;
                }
                if (obj instanceof CompositeKey) {
                    return 2;
                }
                // Any other row class gives -1, which onCreateViewHolder rejects with an
                // exception.
                return obj instanceof TextInputHolder ? 3 : -1;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(StateBase stateBase, int i) {
        try {
            switch (this.classId) {
                case 0:
                    SettingViewHolder settingViewHolder = (SettingViewHolder) stateBase;
                    // In mode 0 each row is a Pair of a String key and its default value.
                    String str = (String) ((Pair) this.list.get(i)).first;
                    Object obj = ((Pair) this.list.get(i)).second;
                    String x;
                    // This is an exact class match, so only ArrayList itself is rendered as a
                    // joined list and other values use toString. Non-String elements are dropped,
                    // and a list with no strings gets a fixed placeholder text.
                    if (obj.getClass().equals(ArrayList.class)) {
                        ArrayList arrayList = new ArrayList();
                        for (Object obj2 : (ArrayList) obj) {
                            if (obj2 instanceof String) {
                                arrayList.add(obj2);
                            }
                        }
                        if (arrayList.isEmpty()) {
                            x = StringCipher.decode(-2309908081304582020L);
                        } else {
                            SettingsManager settingsManager = AppSettings.settingsManager;
                            if (arrayList.isEmpty()) {
                                x = StringCipher.decode(-2309892408968918916L);
                            } else {
                                x = "[" + ((String) arrayList.stream().collect(Collectors.joining(
                                        StringCipher.decode(-2309892421853820804L),
                                        StringCipher.decode(-2309892439033689988L),
                                        StringCipher.decode(-2309892447623624580L)))) + "]";
                            }
                        }
                    } else {
                        x = obj.toString();
                    }
                    HookRegistry.INSTANCE.getClass();
                    // The flag doubles as the typeface style: 1 is bold for keys overridden in
                    // HookRegistry.config, 0 is normal for keys showing their default.
                    int has = HookRegistry.config.has(str) ? 1 : 0;
                    LabelTextView labelTextView = settingViewHolder.keyView;
                    labelTextView.setText(str);
                    labelTextView.setTypeface(null, has);
                    LabelTextView labelTextView2 = settingViewHolder.valueView;
                    if (has != 0) {
                        labelTextView2.setTypeface(null, 1);
                        labelTextView2.setText(HookRegistry.config.getString(str));
                    } else {
                        labelTextView2.setTypeface(null, 0);
                        labelTextView2.setText(x);
                    }
                    // The listener gets the key, the raw default and its rendered text.
                    settingViewHolder.container.setOnClickListener(new ItemClickListener(settingViewHolder, str, obj, x));
                    return;
                default:
                    ArrayList arrayList3 = null;
                    // This branches on the viewType the holder was created with, not on classId.
                    switch (stateBase.getItemViewType()) {
                        case 0:
                            ConfigWrapper configWrapper = (ConfigWrapper) stateBase;
                            ArrayList arrayList4 = (ArrayList) this.list;
                            if (arrayList4 != null) {
                                arrayList3 = arrayList4;
                            }
                            configWrapper.wrapped.getTextView().setText(((IntKey) arrayList3.get(i)).value);
                            return;
                        case 1:
                            ViewStateHolder viewStateHolder = (ViewStateHolder) stateBase;
                            ArrayList arrayList5 = (ArrayList) this.list;
                            if (arrayList5 == null) {
                                arrayList5 = null;
                            }
                            SwitchItem switchItem = (SwitchItem) arrayList5.get(i);
                            Host host = viewStateHolder.owner;
                            FeatureBase feature = switchItem.feature;
                            host.getTitleView().setText(feature.getTitle());
                            host.getSubtitleView().setText(feature.getSummary());
                            // A temporary listener is in place while setChecked runs, and
                            // CheckListener is attached only afterwards. Restoring the switch
                            // state therefore never reaches CheckListener.
                            host.setOnCheckListener(new CaseTransform(8));
                            host.getSwitchView().setChecked(feature.isEnabled());
                            host.setOnCheckListener(new CheckListener(feature, switchItem.listener));
                            // Changed switches get a 4-pixel outline; -65536 is opaque red
                            // (0xFFFF0000).
                            if (feature.enabled) {
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setStroke(4, -65536);
                                host.setBackground(gradientDrawable);
                                return;
                            } else {
                                // The background is cleared explicitly so a recycled row does not
                                // keep a previous outline.
                                host.setBackground(null);
                                return;
                            }
                        case 2:
                            CompositeItemHolder compositeItemHolder = (CompositeItemHolder) stateBase;
                            ArrayList arrayList6 = (ArrayList) this.list;
                            if (arrayList6 != null) {
                                arrayList3 = arrayList6;
                            }
                            CompositeKey compositeKey = (CompositeKey) arrayList3.get(i);
                            ListRow listRow = compositeItemHolder.row;
                            listRow.getTitleView().setText(compositeKey.rowIndex);
                            int subtitle = compositeKey.colIndex;
                            // The subtitle is a string resource id; zero or negative values clear
                            // it, so a recycled row drops its previous subtitle.
                            if (subtitle > 0) {
                                listRow.getSubtitleView().setText(subtitle);
                            } else {
                                listRow.getSubtitleView().setText(null);
                            }
                            listRow.setOnClickListener(new ClickDispatcher(5, compositeKey));
                            return;
                        case 3:
                            TextInputItemHolder textInputItemHolder = (TextInputItemHolder) stateBase;
                            ArrayList arrayList7 = (ArrayList) this.list;
                            if (arrayList7 != null) {
                                arrayList3 = arrayList7;
                            }
                            TextInputHolder content = (TextInputHolder) arrayList3.get(i);
                            ListRow listRow2 = textInputItemHolder.row;
                            listRow2.getTitleView().setText(content.title);
                            listRow2.getSubtitleView().setText(content.subtitle);
                            listRow2.setOnClickListener(new ClickDispatcher(6, content));
                            return;
                        default:
                            return;
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown as they are, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final StateBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        try {
            StateBase configWrapper;
            switch (this.classId) {
                case 0:
                    return new SettingViewHolder(new TitleValueView(viewGroup.getContext()));
                default:
                    // View types 0 to 3 must match getItemViewType; any other type throws.
                    if (i != 0) {
                        if (i == 1) {
                            configWrapper = new ViewStateHolder(new Host(viewGroup.getContext()));
                        } else if (i != 2) {
                            if (i != 3) {
                                throw new Exception(StringCipher.decode(-2309908781384251268L));
                            }
                            configWrapper = new TextInputItemHolder(new ListRow(viewGroup.getContext()));
                        } else {
                            configWrapper = new CompositeItemHolder(new ListRow(viewGroup.getContext()));
                        }
                    } else {
                        configWrapper = new ConfigWrapper(new LabelGroup(viewGroup.getContext()));
                    }
                    return configWrapper;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
