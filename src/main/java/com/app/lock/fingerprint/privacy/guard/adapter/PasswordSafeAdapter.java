/*
 * Lists saved password entries, showing account, title and a masked password. A row tap forwards
 * its PasswordSafe to the AdapterEvent callback. Holding the eye button reveals that row's
 * password until the finger lifts or the gesture is cancelled.
 */
package com.app.lock.fingerprint.privacy.guard.adapter;

import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.databinding.ItemPasswordBinding;
import com.app.lock.fingerprint.privacy.guard.db.PasswordSafe;
import com.app.lock.fingerprint.privacy.guard.event.AdapterEvent;

import java.util.List;

public class PasswordSafeAdapter extends RecyclerView.Adapter<PasswordSafeAdapter.ViewHolder> {
    private List<PasswordSafe> list;
    private AdapterEvent.PasswordSafeAdapter event;

    public PasswordSafeAdapter(List<PasswordSafe> list, AdapterEvent.PasswordSafeAdapter event) {
        this.list = list;
        this.event = event;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPasswordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PasswordSafe passwordSafe = list.get(position);
        holder.binding.tvHintAccount.setText(passwordSafe.getAccount());
        holder.binding.tvPassword.setText(passwordSafe.getPassword());
        holder.binding.tvTitle.setText(passwordSafe.getTitle());
        // Masking is reapplied on every bind, so a recycled row that was being revealed starts
        // masked for its new entry.
        holder.binding.tvPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        holder.itemView.setOnClickListener(v -> {
            event.onItemClick(passwordSafe);
        });
        // Inside this listener the name event refers to the MotionEvent parameter, not the
        // adapter's callback field.
        holder.binding.btnEye.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down and move events set no transformation, which shows plain text. Up or cancel
                // restores the mask, so the password is visible only while the button is held.
                holder.binding.tvPassword.setTransformationMethod((event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) ? PasswordTransformationMethod.getInstance() : null);
                // Consuming every event keeps the rest of the gesture coming here and stops the
                // button's normal click handling from running.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPasswordBinding binding;

        public ViewHolder(@NonNull ItemPasswordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
