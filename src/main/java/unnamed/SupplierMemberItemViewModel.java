/*
 * Wraps one supplier member entity as a list row, copying its nick name and login name into bound
 * fields and keeping the entity so callers can read values such as its id.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.entity.SupplierMemberEntity;

public class SupplierMemberItemViewModel extends BaseViewModel {

    public ObservableField<Integer> avatarRes = new ObservableField<>(R.mipmap.icon_default);
    public ObservableField<String> remark = new ObservableField<>("");
    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableField<String> loginName = new ObservableField<>("");
    public SupplierMemberEntity member;

    /**
     * member must be non-null because its getters are called at once; the avatar starts at the
     * default icon and the remark stays empty.
     */
    public SupplierMemberItemViewModel(Context context, SupplierMemberEntity member) {
        this.member = member;
        this.nickName.set(member.getNickName());
        this.loginName.set(member.getLoginName());
    }

}
