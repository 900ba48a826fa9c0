/*
 * Binds Life.DataBean entries to product rows showing the main picture, the name, and up to two
 * attribute values from the first two entries of the product list. If the first product's is_stick
 * is -1, binding stops before anything is set.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.Life;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Security_life_lAdapter extends BaseQuickAdapter<Life.DataBean, BaseViewHolder> {


    private Context context;
    public Security_life_lAdapter(int layoutResId, @Nullable List<Life.DataBean> data, Context context) {
        super(layoutResId, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Life.DataBean article) {


        if (article==null){

            return;
        }

        List<Life.DataBean.ProductBean> product = article.getProduct();

        // An is_stick of -1 on the first product returns early, so that row keeps whatever the
        // recycled view last displayed, visibility included.
        if (product != null && product.size()!=0){

             int is_stick = product.get(0).getIs_stick();

          if (is_stick==-1){

              return;

          }



        }

        MyImageView lifeimg = helper.itemView.findViewById(R.id.security_life_img);

        String main_picture = article.getMain_picture();
        // An empty main_picture skips the load and leaves the previous image in place.
        if (!TextUtils.isEmpty(main_picture)){

            lifeimg.setUrl(main_picture);
        }


        helper.setText(R.id.security_life_name,article.getName());

        TextView life_model = helper.itemView.findViewById(R.id.security_life_model);
        TextView life_specifi = helper.itemView.findViewById(R.id.security_life_specifi);




        // A null product list and an empty one are handled alike and go to the hiding branch
        // below.
        if (product != null && product.size()!=0){

            life_model.setVisibility(View.VISIBLE);
            life_specifi.setVisibility(View.VISIBLE);

            // With exactly one product, only life_model gets text, from that product's
            // attribute_value. life_specifi is made visible but its text is not set here.
            if (product.size()==1){

                Life.DataBean.ProductBean productBean = product.get(0);

                String attribute_value = productBean.getAttribute_value();

                life_model.setText(attribute_value);

            }

            // With two or more products, the first two attribute values fill life_model and
            // life_specifi in that order. Any further products are ignored, so four products still
            // show just two values.
            if (product.size()>=2){

                Life.DataBean.ProductBean productBean = product.get(0);
                Life.DataBean.ProductBean productBean1 = product.get(1);

                String attribute_value1 = productBean1.getAttribute_value();
                String attribute_value = productBean.getAttribute_value();

                life_model.setText(attribute_value);

                life_specifi.setText(attribute_value1);


            }

        }else {

            // These views are hidden here; the branch above shows them again when a recycled row
            // later gets products.
            life_model.setVisibility(View.GONE);
            life_specifi.setVisibility(View.GONE);
        }


    }
}
