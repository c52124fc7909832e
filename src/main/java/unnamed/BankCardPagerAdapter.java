/*
 * Pager adapter that shows one page per bank entry, pairing each position with a fixed card image,
 * the bank and card names, and a masked account. The caller's bank list sets the page count.
 * instantiateItem inflates a page, attaches it to the container and returns that same view as its
 * key. isViewFromObject matches the key to the page by identity, and destroyItem detaches it.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.entity.BankInfo;

import java.util.ArrayList;
import java.util.List;

public class BankCardPagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    /**
     * Holds two images in constructor order, and positions index it directly, so the adapter
     * relies on having at most two banks.
     */
    private List<Integer> imageResIds;
    private List<BankInfo> banks;

    public BankCardPagerAdapter(Context context, List<BankInfo> banks) {
        imageResIds = new ArrayList<>();
        this.banks = banks;
        inflater = LayoutInflater.from(context);
        imageResIds.add(R.mipmap.yinhangka_jsyh);
        imageResIds.add(R.mipmap.yinhangka_zgyh);
    }

    @Override
    public int getCount() {
        return banks.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_viewpage_bank, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv);
        imageView.setImageResource(imageResIds.get(position));
        TextView tv_bankName = (TextView) view.findViewById(R.id.tv_bankName);
        TextView tv_cardName = (TextView) view.findViewById(R.id.tv_bankCardType);
        TextView tv_cardid = (TextView) view.findViewById(R.id.tv_bank_account);
        tv_bankName.setText(banks.get(position).getBankName());
        tv_cardName.setText(banks.get(position).getBankCardName());
        // Keeps only the first four characters of the account, so "1234567890" shows as "1234
        // ****  ****  ****"; an account shorter than four characters makes substring throw.
        tv_cardid.setText(banks.get(position).getBankaccount().substring(0,4) + "  ****  ****  ****");
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned as this page's key.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;

    }
}
