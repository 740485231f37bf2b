/*
 * Records a purchase for a signed-in customer by sending the stored id with a tax id and amount.
 * It then sets the purchase flag that login and register use to choose between this screen and
 * MainActivity. onCreate shows the stored id. The payment click handler checks the id, the two
 * inputs and connectivity, and then gotoPurchase posts them with Volley. Each outcome sets title
 * and message on the shared builder and calls displayAlert, whose OK handler writes the flag and
 * opens MainActivity, shows a toast, or clears the inputs.
 */
package com.prireno.helal.prireno;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class payment extends AppCompatActivity {
    /**
     * Copied from the stored id on each click. 0 is the getInt default and is treated as not
     * signed in.
     */
    int cutomer_id;
    /**
     * String forms of the request fields. getParams reads them when Volley builds the body, so
     * payment() fills them before gotoPurchase queues the request.
     */
    String tax_id,id,amount;
    String req_url="https://android.prireno.example/prireno/purchase";
    EditText editTax,editAmount;
    private ConnectionDetector cd;
    AlertDialog.Builder builder;
    RelativeLayout layout;
    InputMethodManager imm;
    SharedPreferences customer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        builder = new AlertDialog.Builder(this);
        cd = new ConnectionDetector(this);
        imm=(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        customer = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Without an id the label keeps its layout text. With one it shows, for example, "Customer
        // id 42".
        if(customer.contains("id")){
            TextView id=(TextView) findViewById(R.id.pid);
            id.setText("Customer id "+String.valueOf(customer.getInt("id",0)));
        }}


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Logout clears all preferences only when an id is stored. Either way the login screen is
        // started, and login's onCreate then finds no profile and shows its form.
        if (id == R.id.logout) {
            if(customer.contains("id")) {
                SharedPreferences.Editor editor=customer.edit();
                editor.clear();
                editor.commit();
                startActivity(new Intent(this, login.class));}
            else {
                startActivity(new Intent(this, login.class));
            }}

        return super.onOptionsItemSelected(item);
    }

    /**
     * Two cases share one rejection message: no id key at all, or an id of 0. Their code "login or
     * register fires" matches none of displayAlert's named branches, so OK stores purchase "no"
     * and opens MainActivity.
     */
    public void payment(View view) {

        if(customer.contains("id")){
            cutomer_id=customer.getInt("id", 0);

            if(cutomer_id==0){
                builder.setTitle("Response...");
                builder.setMessage("Login or register first");
                displayAlert("login or register fires");
            }
            else {
                id=String.valueOf(cutomer_id);
                // The inputs are looked up here, not in onCreate, so editTax and editAmount stay
                // null until the first click with a valid id. displayAlert's Input_error branch
                // uses them and is reached only after this assignment.
                editTax=(EditText) findViewById(R.id.tax_id);
                editAmount=(EditText) findViewById(R.id.amount);

                tax_id=editTax.getText().toString();
                amount=editAmount.getText().toString();

                if(tax_id.equals("") || amount.equals("")){
                    builder.setTitle("Response...");
                    builder.setMessage("Field can't be empty");
                    displayAlert("Input_error");
                }
                else {
                    // Unlike login, empty fields are reported before missing connectivity.
                    if(!cd.isConnected()){
                        builder.setTitle("No internet connection...");
                        builder.setMessage("Please connect to internet");
                        displayAlert("Internet connection error");
                    }
                    else {
                        gotoPurchase();
                    }
                }
            }
        }
        else {
            builder.setTitle("Response...");
            builder.setMessage("Login or register first");
            displayAlert("login or register fires");
        }
    }

    private void gotoPurchase() {
        // The body is expected to be a JSON array whose first object has a code and, for
        // pur_success, a message.
        StringRequest rq=new StringRequest(Request.Method.POST,req_url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray jsonArray=new JSONArray(response);
                            JSONObject jsonObject=jsonArray.getJSONObject(0);
                            String code=jsonObject.getString("code");

                            // pur_success covers two cases, told apart by the exact message text.
                            // "You have already purchased" stores "yes" and replaces code with
                            // that text, so displayAlert takes its already-purchased branch. Any
                            // other message stores "no" and keeps pur_success, which reaches
                            // displayAlert's last branch and stores "no" again before opening
                            // MainActivity.
                            if(code.equals("pur_success")){
                                SharedPreferences.Editor editor=customer.edit();
                                String message=jsonObject.getString("message");
                                if(message.equals("You have already purchased")){
                                    editor.putString("purchase","yes");
                                    code="You have already purchased";
                                }
                                else
                                    editor.putString("purchase","no");

                                editor.commit();
                                builder.setTitle("Server Response...");
                                builder.setMessage(message);
                                displayAlert(code);
                            }
                            else {
                                // Non-success codes are shown as "Login failed". They also fall
                                // into displayAlert's last branch unless the server code equals
                                // one of its named strings.
                                builder.setTitle("Server Response...");
                                builder.setMessage("Login failed");
                                displayAlert(code);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Parse failures and Volley errors both use reg_failed. It is the only
                            // outcome whose OK keeps this screen open and just shows a toast.
                            builder.setTitle("Server Response...");
                            builder.setMessage(e.toString());
                            displayAlert("reg_failed");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        builder.setTitle("Server Response...");
                        builder.setMessage(error.toString());
                        displayAlert("reg_failed");
                    }
                })

        {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> param = new HashMap<String, String>();
                param.put("customer_id",id);
                param.put("tax_id",tax_id);
                param.put("amount",amount);
                return param;
            }
        };

        MySingleton.getmInstance(payment.this).addToRequestque(rq);
    }



    /**
     * The OK action depends on result. Input_error clears both inputs, and the already-purchased
     * text stores "yes" and opens MainActivity. reg_failed shows a long toast, and anything else
     * stores "no" and opens MainActivity. Both navigating branches finish this activity so Back
     * does not return to it.
     */
    public void displayAlert(final String result) {
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if(result.equals("Input_error")){
                    editAmount.setText("");editTax.setText("");
                }
                else if(result.equals("You have already purchased")){
                    SharedPreferences.Editor editor=customer.edit();
                    editor.putString("purchase","yes");
                    editor.commit();
                    startActivity(new Intent(payment.this, MainActivity.class));
                    finish();
                }
                else if(result.equals("reg_failed")){
                    Toast.makeText(payment.this,"There is an error occur please try later",Toast.LENGTH_LONG).show();
                }
                else{
                    SharedPreferences.Editor editor=customer.edit();
                    editor.putString("purchase","no");
                    editor.commit();
                    startActivity(new Intent(payment.this, MainActivity.class));
                    finish();
                }
            }
        });
        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }

}
