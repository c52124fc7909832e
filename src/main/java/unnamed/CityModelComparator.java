/*
 * Orders CityModel rows by index key, putting "@" first, "#" last and letters in alphabetical
 * order.
 */
package unnamed;

import com.dorsatro.kyrin.city.citylist.CityModel;

import java.util.Comparator;

public class CityModelComparator implements Comparator<CityModel> {

    @Override
    public int compare(CityModel o1, CityModel o2) {
        if(o1.getNameSort().equals(o2.getNameSort())){
            return 0;
        }else if(o1.getNameSort().equals("@")||o2.getNameSort().equals("#")){
            return -1;
        }else if(o1.getNameSort().equals("#")||o2.getNameSort().equals("@")){
            return 1;
        }else{
            // Plain String order, so "A" against "C" is negative.
            return o1.getNameSort().compareTo(o2.getNameSort());
        }
    }
}
