// Stand-in for RecyclerView's ListAdapter under the name the code uses: a RecyclerView adapter
// whose rows come from its list differ.
package k1;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Executors;

public abstract class m0_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final f_2 d;

    protected m0_2(DiffUtil.ItemCallback<Object> itemCallback) {
        this.d = new f_2(new n0_2(this), new c_2(Executors.newSingleThreadExecutor(), itemCallback));
    }

    @Override
    public int getItemCount() {
        return d.f.size();
    }
}
