package unnamed;

import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A dialog built from AlertParams: the title, then the list (single choice when asked, a click
 * goes to the params' listener), then the custom view.
 */
public class AlertDialog extends u2 {
    public final Controller controller = new Controller();

    public AlertDialog(AlertParams params) {
        super(params.context);
        LinearLayout content = new LinearLayout(params.context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (params.title != null) {
            TextView title = new TextView(params.context);
            title.setText(params.title);
            content.addView(title);
            setTitle(params.title);
        }
        ListView listView = new ListView(params.context);
        controller.listView = listView;
        if (params.adapter != null) {
            listView.setAdapter(params.adapter);
            if (params.isSingleChoice) {
                listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
                listView.setItemChecked(params.checkedItem, true);
            }
            if (params.onClickListener != null) {
                listView.setOnItemClickListener((parent, view, position, id) -> params.onClickListener.onClick(this, position));
            }
            content.addView(listView);
        }
        if (params.view != null) {
            content.addView(params.view);
        }
        setContentView(content);
    }

    /**
     * The dialog's parts.
     */
    public static final class Controller {
        public ListView listView;
    }
}
