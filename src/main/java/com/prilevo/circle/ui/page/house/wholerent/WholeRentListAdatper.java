/*
 * Adapter that maps string items onto the whole-rent search item layout.
 */
package com.prilevo.circle.ui.page.house.wholerent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;

import java.util.List;

public class WholeRentListAdatper extends BaseQuickAdapter<String, BaseViewHolder> {

  public WholeRentListAdatper(List<String> data) {
    super(R.layout.house_search_whole_rent_item_layout, data);
  }

  /**
   * convert binds nothing, so every row shows the layout exactly as inflated, whatever its string.
   */
  @Override
  protected void convert(BaseViewHolder helper, String item) {

  }

}
