// Stand-in for the maker's framework interface OnItemClickListener: list item click with its position.
package com.simplelife.cnframework.common;

import android.view.View;

public interface OnItemClickListener {
    void onClick(View view, int position);
}
