/*
 * Holds one image path for a bound preview row. The constructor sets path once, and icon starts at
 * the upload mipmap and is not reassigned within this class.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;

public class PreviewImageViewModel extends BaseViewModel {
    public ObservableField<String> path = new ObservableField<>();
    public ObservableField<Integer> icon = new ObservableField<>(R.mipmap.icon_upload);

    public PreviewImageViewModel(Context context,String path) {
        super(context);
        this.path.set(path);
    }

    public BindingCommand clickCommand = new BindingCommand(new Action(){
        @Override
        public void call() {
            String path1= path.get();
            int length=path1.length();
        }
    });
}
