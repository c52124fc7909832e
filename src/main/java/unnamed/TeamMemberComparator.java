/*
 * Orders member rows by member.getNameSort() the same way CityModelComparator orders city rows:
 * "@" first, "#" last, others by String order.
 */
package unnamed;

import java.util.Comparator;

public class TeamMemberComparator implements Comparator<SupplierMemberItemViewModel> {
    @Override
    public int compare(SupplierMemberItemViewModel lhs, SupplierMemberItemViewModel rhs) {
        if(lhs.member.getNameSort().equals(rhs.member.getNameSort())) {
            return 0;
        } else if(lhs.member.getNameSort().equals("@")||rhs.member.getNameSort().equals("#")) {
            return -1;
        } else if(lhs.member.getNameSort().equals("#")||rhs.member.getNameSort().equals("@")) {
            return 1;
        } else {
            // Plain String order, so "B" against "D" is negative.
            return lhs.member.getNameSort().compareTo(rhs.member.getNameSort());
        }
    }
}
