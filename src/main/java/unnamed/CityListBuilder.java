/*
 * Turns plain strings or brand entries into CityModel rows that carry a display name and a
 * one-character index key. The key is the upper-cased first character of the string that the
 * injected CityDataManager's getSelling returns, or "#" when that character is not A-Z. Both
 * methods follow the same steps and differ only in where the name comes from.
 */
package unnamed;

import com.dorsatro.kyrin.city.citylist.CityModel;
import com.dorsatro.kyrin.entity.QueryBrandEntity;

import java.util.ArrayList;
import java.util.List;

public class CityListBuilder {
	private CityDataManager pinyinHelper;
	public CityListBuilder(CityDataManager pinyinHelper) {
		this.pinyinHelper = pinyinHelper;
	}
	/**
	 * 填充数据
	 */
	public List<CityModel> filledData(List<String> date){
		List<CityModel> mSortList = new ArrayList<CityModel>();
		for(int i=0; i<date.size(); i++){
			CityModel sortModel = new CityModel();
			sortModel.setCityName(date.get(i));
			//汉字转换成拼音
			String pinyin = pinyinHelper.getSelling(date.get(i));
			// getSelling must return a non-empty string, or substring throws; for example
			// "shanghai" gives "S".
			String sortString = pinyin.substring(0, 1).toUpperCase();
			// 正则表达式，判断首字母是否是英文字母
			if(sortString.matches("[A-Z]")){
				sortModel.setNameSort(sortString.toUpperCase());
			}else{
				// Digits, symbols and any other character outside A-Z all share the "#" key.
				sortModel.setNameSort("#");
			}
			mSortList.add(sortModel);
		}
		return mSortList;
	}
	
	/**
	 * Same steps as filledData, with the name taken from each entry's getBrandName.
	 */
	public List<CityModel> filledDataBrand(List<QueryBrandEntity> date){
		List<CityModel> mSortList = new ArrayList<CityModel>();
		for(int i=0; i<date.size(); i++){
			CityModel sortModel = new CityModel();
			sortModel.setCityName(date.get(i).getBrandName());
			//汉字转换成拼音
			String pinyin = pinyinHelper.getSelling(date.get(i).getBrandName());
			String sortString = pinyin.substring(0, 1).toUpperCase();
			// 正则表达式，判断首字母是否是英文字母
			if(sortString.matches("[A-Z]")){
				sortModel.setNameSort(sortString.toUpperCase());
			}else{
				sortModel.setNameSort("#");
			}
			mSortList.add(sortModel);
		}
		return mSortList;
	}
}
