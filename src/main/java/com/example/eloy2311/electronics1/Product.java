/*
 * Holds one product as plain fields matching the products table's id, name, detail, price and
 * stock, with a getter and setter for each. The boxed types let any field stay unset as null.
 */
package com.example.eloy2311.electronics1;

public class Product {

    private Integer ID;
    private String name;
    private String detail;
    private Double price;
    private Integer stock;

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }
}
