/*
 * Feeds a RecyclerView from a list of Product objects: onCreateViewHolder inflates item_list for
 * each row, the nested holder looks up its five TextViews once, and onBindViewHolder copies id,
 * name, detail, price and stock of the product at the given position into them. The constructor
 * keeps the caller's list reference, so getItemCount and binding reflect later changes to that
 * list once the RecyclerView redraws.
 */
package com.example.eloy2311.electronics1;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterofData extends RecyclerView.Adapter<AdapterofData.ProductHolderDatos> {

    /**
     * The same list object the caller passes in; Search_P clears and refills it in place.
     */
    ArrayList<Product> listPr;

    public AdapterofData(ArrayList<Product> listPr) {
        this.listPr = listPr;
    }

    @NonNull
    @Override
    public ProductHolderDatos onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent and attachToRoot false, so the row is not attached here; the
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list,null,false);
        return new ProductHolderDatos(view);
    }

    @Override
    public void onBindViewHolder(ProductHolderDatos holder, int position) {
        // The numeric fields are shown through toString; Search_P sets all five fields from its
        // query before adding a product to the list.
        holder.id.setText(listPr.get(position).getID().toString());
        holder.name.setText(listPr.get(position).getName());
        holder.detail.setText(listPr.get(position).getDetail());
        holder.price.setText(listPr.get(position).getPrice().toString());
        holder.stock.setText(listPr.get(position).getStock().toString());
    }

    @Override
    public int getItemCount() {
        return listPr.size();
    }

    public class ProductHolderDatos extends RecyclerView.ViewHolder {

        TextView id, price, stock, name, detail;

        public ProductHolderDatos(View itemView) {
            super(itemView);
            // These ids come from item_list, the layout inflated in onCreateViewHolder.
            id = itemView.findViewById(R.id.textid);
            name = itemView.findViewById(R.id.textNa);
            detail = itemView.findViewById(R.id.textDeta);
            price = itemView.findViewById(R.id.textPrice);
            stock = itemView.findViewById(R.id.textStock);

        }
    }
}
