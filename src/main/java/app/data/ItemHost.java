package app.data;

import android.view.View;
import android.widget.LinearLayout;

/**
 * 列表项宿主接口
 * 提供列表配置信息和项目创建方法
 */
public interface ItemHost {
    
    /**
     * 创建列表项视图
     * @param viewType 视图类型
     * @param data 数据
     * @return 创建的视图
     */
    View createItemView(int viewType, Object data);
    
    /**
     * 列表项是否启用
     */
    boolean isItemEnabled(int position);
    
    /**
     * 列表项是否选中
     */
    boolean isItemSelected(int position);
    
    /**
     * 是否可以选中列表项
     */
    boolean canSelectItem(int position);
    
    /**
     * 是否可以聚焦列表项
     */
    boolean canFocusItem(int position);
    
    /**
     * 处理列表项点击事件
     */
    void onItemClick(int position);
    
    /**
     * 设置列表项布局参数
     */
    void setItemLayoutParams(int position, LinearLayout.LayoutParams params);
}
