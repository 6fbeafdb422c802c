package d.b.a;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

/**
 * adapterdelegates4's AdapterDelegate under the short name the delegates extend: a is
 * isForViewType, b is onBindViewHolder and c is onCreateViewHolder.
 */
public abstract class a<T> extends AdapterDelegate<T> {
    protected abstract boolean a(@NonNull T items, int position);

    protected abstract void b(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads);

    protected abstract RecyclerView.ViewHolder c(@NonNull ViewGroup parent);

    @Override
    protected boolean isForViewType(@NonNull T items, int position) {
        return a(items, position);
    }

    @Override
    protected void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        b(items, position, holder, payloads);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return c(parent);
    }
}
