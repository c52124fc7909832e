/*
 * Holds bound display fields for one team member: the constructor copies realName and mobile from
 * the given list entry, avatarIcon keeps the launcher icon and memberRole stays empty.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.entity.QueryTeamMemberByIdEntity;

public class TeamMemberViewModel extends BaseViewModel{

    public ObservableField<String> realName=new ObservableField<>("");

    public ObservableField<String> mobile=new ObservableField<>("");

    public ObservableField<Integer> avatarIcon=new ObservableField<>(R.mipmap.ic_launcher);

    public ObservableField<String> memberRole=new ObservableField<>("");

    public QueryTeamMemberByIdEntity.ListBean member;

    /**
     * listBean must not be null, since its getters are called right away.
     */
    public TeamMemberViewModel(Context context, QueryTeamMemberByIdEntity.ListBean listBean) {
        super(context);
        member = listBean;
        realName.set(member.getRealName());
        mobile.set(member.getMobile());

    }

    /**
     * Bound click handler whose action does nothing.
     */
    public BindingCommand clickCommand=new BindingCommand<>(new Action() {
        @Override
        public void call() {

        }
    });
}
