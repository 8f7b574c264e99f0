/*
 * Binds rows for two kinds of list, chosen by classId. With classId 0 each row is a key and a
 * default value; keys overridden in HookRegistry.config appear bold with their configured string.
 * Other ids hold a mixed ArrayList, and when classId is 1 getItemViewType maps its item classes to
 * view types 0 to 3. onCreateViewHolder builds a holder for a type and onBindViewHolder casts it
 * back by that same type, so the three methods must keep one numbering. Every Throwable raised
 * while creating or binding a holder is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class ItemAdapter extends AdapterBase {
    /**
     * Rows to show. With classId 0 each row is a Pair of a String key and a default value;
     * otherwise the field must hold an ArrayList of IntKey, SwitchItem, CompositeKey or
     * TextInputHolder items.
     */
    public List list;
    /**
     * Read by every switch in this class; it picks the settings layout for 0 and the mixed layout
     * for any other value.
     */
    public final int classId;

    public ItemAdapter(int classId) {
        this.classId = classId;
    }

    @Override
    public final int getItemCount() {
        switch (this.classId) {
            case 0:
                return this.list.size();
            default:
                return ((ArrayList) this.list).size();
        }
    }

    /**
     * Only classId 1 maps row classes to the view types 0 to 3 used by onCreateViewHolder. An
     * unknown class returns -1, which onCreateViewHolder rejects with an exception. Every other
     * classId uses the base class's type.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.classId) {
            case 1:
                Object row = ((ArrayList) this.list).get(position);
                if (row instanceof IntKey) {
                    return 0;
                }
                if (row instanceof SwitchItem) {
                    return 1;
                }
                if (row instanceof CompositeKey) {
                    return 2;
                }
                return row instanceof TextInputHolder ? 3 : -1;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(StateBase holder, int position) {
        try {
            switch (this.classId) {
                case 0:
                    // Settings row: the default's display text is built first, then replaced by
                    // the configured value when the key is overridden.
                    SettingViewHolder settingViewHolder = (SettingViewHolder) holder;
                    String key = (String) ((Pair) this.list.get(position)).first;
                    Object defaultValue = ((Pair) this.list.get(position)).second;
                    String defaultText;
                    // Only an exact ArrayList, not a subclass, counts as a list. Its String
                    // elements are joined using the decoded delimiter, prefix and suffix and
                    // wrapped in brackets. A list with no strings shows a decoded placeholder
                    // instead.
                    if (defaultValue.getClass().equals(ArrayList.class)) {
                        ArrayList strings = new ArrayList();
                        for (Object element : (ArrayList) defaultValue) {
                            if (element instanceof String) {
                                strings.add(element);
                            }
                        }
                        if (strings.isEmpty()) {
                            defaultText = StringCipher.decode(-2309908081304582020L);
                        } else {
                            SettingsManager settingsManager = AppSettings.settingsManager;
                            if (strings.isEmpty()) {
                                defaultText = StringCipher.decode(-2309892408968918916L);
                            } else {
                                defaultText = "[" + ((String) strings.stream().collect(Collectors.joining(
                                        StringCipher.decode(-2309892421853820804L),
                                        StringCipher.decode(-2309892439033689988L),
                                        StringCipher.decode(-2309892447623624580L)))) + "]";
                            }
                        }
                    } else {
                        // Any other default value is shown through its toString.
                        defaultText = defaultValue.toString();
                    }
                    HookRegistry.INSTANCE.getClass();
                    // The typeface style tells the rows apart: bold for keys overridden in
                    // HookRegistry.config, normal for keys showing their default.
                    int style = HookRegistry.config.has(key) ? Typeface.BOLD : Typeface.NORMAL;
                    LabelTextView keyView = settingViewHolder.keyView;
                    keyView.setText(key);
                    keyView.setTypeface(null, style);
                    LabelTextView valueView = settingViewHolder.valueView;
                    if (style != Typeface.NORMAL) {
                        valueView.setTypeface(null, Typeface.BOLD);
                        // Overridden keys show HookRegistry.config's string for the key in bold
                        // instead of the default text.
                        valueView.setText(HookRegistry.config.getString(key));
                    } else {
                        valueView.setTypeface(null, Typeface.NORMAL);
                        valueView.setText(defaultText);
                    }
                    // The click listener gets the holder, the key, the raw default and its display
                    // text.
                    settingViewHolder.container.setOnClickListener(new ItemClickListener(settingViewHolder, key, defaultValue, defaultText));
                    return;
                default:
                    // Mixed list: the holder's view type was chosen from getItemViewType for this
                    // position, so each cast below matches the row class found there.
                    switch (holder.getItemViewType()) {
                        case 0:
                            ConfigWrapper configWrapper = (ConfigWrapper) holder;
                            configWrapper.wrapped.getTextView().setText(((IntKey) ((ArrayList) this.list).get(position)).value);
                            return;
                        case 1:
                            ViewStateHolder viewStateHolder = (ViewStateHolder) holder;
                            SwitchItem switchItem = (SwitchItem) ((ArrayList) this.list).get(position);
                            Host host = viewStateHolder.owner;
                            FeatureBase feature = switchItem.feature;
                            host.getTitleView().setText(feature.getTitle());
                            host.getSubtitleView().setText(feature.getSummary());
                            // setChecked runs while a CaseTransform listener is installed, so the
                            // CheckListener attached afterwards does not see this programmatic
                            // state change.
                            host.setOnCheckListener(new CaseTransform(8));
                            host.getSwitchView().setChecked(feature.isEnabled());
                            host.setOnCheckListener(new CheckListener(feature, switchItem.listener));
                            // Changed switches get a 4-pixel red outline.
                            if (feature.enabled) {
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setStroke(4, Color.RED);
                                host.setBackground(gradientDrawable);
                                return;
                            } else {
                                // Holders are recycled, so the background is cleared explicitly;
                                // otherwise an outline from an earlier row would stay.
                                host.setBackground(null);
                                return;
                            }
                        case 2:
                            CompositeItemHolder compositeItemHolder = (CompositeItemHolder) holder;
                            CompositeKey compositeKey = (CompositeKey) ((ArrayList) this.list).get(position);
                            ListRow listRow = compositeItemHolder.row;
                            listRow.getTitleView().setText(compositeKey.title);
                            int subtitle = compositeKey.subtitle;
                            // The subtitle is a string resource id; zero or negative values clear
                            // it, so a recycled row drops its previous subtitle.
                            if (subtitle > 0) {
                                listRow.getSubtitleView().setText(subtitle);
                            } else {
                                listRow.getSubtitleView().setText(null);
                            }
                            // The click handler receives the CompositeKey row, while text-input
                            // rows receive their TextInputHolder.
                            listRow.setOnClickListener(new ClickDispatcher(5, compositeKey));
                            return;
                        case 3:
                            TextInputItemHolder textInputItemHolder = (TextInputItemHolder) holder;
                            TextInputHolder content = (TextInputHolder) ((ArrayList) this.list).get(position);
                            ListRow textRow = textInputItemHolder.row;
                            textRow.getTitleView().setText(content.title);
                            // Text-input rows set their subtitle directly, with none of the
                            // resource-id check used for composite rows.
                            textRow.getSubtitleView().setText(content.subtitle);
                            textRow.setOnClickListener(new ClickDispatcher(6, content));
                            return;
                        // Unknown view types bind nothing.
                        default:
                            return;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the original throwable propagates unwrapped and this
            // throw never receives a value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type 0 gets a ConfigWrapper, 1 a ViewStateHolder, 2 a CompositeItemHolder and 3 a
     * TextInputItemHolder. classId 0 always builds a SettingViewHolder, whatever the view type.
     */
    @Override
    public final StateBase onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            StateBase holder;
            switch (this.classId) {
                case 0:
                    return new SettingViewHolder(new TitleValueView(parent.getContext()));
                default:
                    if (viewType != 0) {
                        if (viewType == 1) {
                            holder = new ViewStateHolder(new Host(parent.getContext()));
                        } else if (viewType != 2) {
                            if (viewType != 3) {
                                // Any other view type, such as the -1 returned for an unknown row
                                // class, throws an Exception with a decoded message.
                                throw new Exception(StringCipher.decode(-2309908781384251268L));
                            }
                            holder = new TextInputItemHolder(new ListRow(parent.getContext()));
                        } else {
                            holder = new CompositeItemHolder(new ListRow(parent.getContext()));
                        }
                    } else {
                        holder = new ConfigWrapper(new LabelGroup(parent.getContext()));
                    }
                    return holder;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does no check and the original throwable is thrown
        // as-is.
        throw (T) thrown;
    }
}
