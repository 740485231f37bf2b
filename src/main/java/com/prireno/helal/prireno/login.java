/*
 * Signs a customer in or asks for a password reset against a remote service, and sends an already
 * signed-in customer straight past the form. onCreate reads the default SharedPreferences. The
 * login and reset click handlers copy the two EditTexts into fields, check connectivity and empty
 * input, then post a Volley StringRequest whose getParams reads those fields. Each response
 * handler sets the shared dialog builder's title and message and passes a result code to
 * displayAlert. Its OK button clears fields, or opens payment or MainActivity according to the
 * stored purchase flag.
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

public class login extends AppCompatActivity {

    /**
     * email and password hold the last typed values. getParams reads them when Volley builds the
     * request body, so they must be set before a request is queued.
     */
    String name,email,password,mobile;
    String req_url="https://android.prireno.example/prireno/customer/login";
    String password_reset_url="https://android.prireno.example/prireno/password/reset";
    private ConnectionDetector cd;
    /**
     * One builder serves every alert. Callers set title and message on it and then call
     * displayAlert, which adds the OK button and creates the dialog, so each call overwrites what
     * the previous one set.
     */
    AlertDialog.Builder builder;
    InputMethodManager imm;
    EditText eemail,epassword;
    /**
     * The app's default preferences, also used by payment and register. The keys name, email, id
     * and purchase together mark a signed-in customer.
     */
    SharedPreferences customer;
    KeyboardUtils utils;
    RelativeLayout layout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        eemail=findViewById(R.id.email);
        epassword=findViewById(R.id.pass);

        imm=(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        builder = new AlertDialog.Builder(this);
        cd = new ConnectionDetector(login.this);
        customer = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());



        /////////////////////check customer is already login////////////////////////
        if(customer.contains("name") && customer.contains("email") && customer.contains("id") && customer.contains("purchase")){
            // Reached only when all four profile keys are stored, so the "no" default is never
            // used here. A stored "no" sends the customer to payment, and any other value, e.g.
            // "yes", to MainActivity. finish() removes this screen from the back stack so Back
            // does not return to it.
            if((customer.getString("purchase","no")).equals("no")) {
                startActivity(new Intent(this, payment.class));
                finish();
            }
            else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }

    }



    /**
     * Click handler for the login button. Connectivity is checked before the fields, so an empty
     * form with no network still gets the connection alert. That code reaches displayAlert's last
     * branch, which clears both fields.
     */
    public void login(View view) {
        email=eemail.getText().toString();
        password=epassword.getText().toString();

        if(!cd.isConnected()){
            builder.setTitle("No internet connection...");
            builder.setMessage("Please connect to internet");
            displayAlert("Internet connection error");
        }
        else {
            // A request is sent only when both fields are non-empty. Whitespace counts as input,
            // so a password of two spaces passes.
            if(!(email.equals("") || password.equals(""))){
                goToLogin();
            }
            else {
                builder.setTitle("Field can't be empty");
                builder.setMessage("Please fill all the field");
                displayAlert("Input_error");
            }}
    }

    /**
     * Shows a dialog built from the builder's current title and message, with an OK action chosen
     * by result. "Input_error" clears only the password, and "login_success" routes by the stored
     * purchase flag. Every other code clears both fields: server failure codes, "reg_failed",
     * "error" and the connectivity code. The flag is read at click time, so it reflects what
     * goToLogin committed just before.
     */
    public void displayAlert(final String result) {
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if(result.equals("Input_error")){
                    epassword.setText("");
                }
                else if(result.equals("login_success")){

                    if((customer.getString("purchase","no")).equals("no")) {
                        startActivity(new Intent(login.this, payment.class));
                        finish();
                    }
                    else {
                        startActivity(new Intent(login.this, MainActivity.class));
                        finish();
                    }


                }
                else{
                    eemail.setText(""); epassword.setText("");
                }
            }
        });
        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }

    public void goToLogin() {
        // Posts the credentials to req_url. The body is expected to be a JSON array whose first
        // object carries a code and, on success, the profile fields.
        StringRequest rq=new StringRequest(Request.Method.POST, req_url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray jsonArray=new JSONArray(response);
                            JSONObject jsonObject=jsonArray.getJSONObject(0);
                            String code=jsonObject.getString("code");

                            // Any other code is shown as "Login failed" and passed to displayAlert
                            // unchanged.
                            if(code.equals("login_success")){
                                SharedPreferences.Editor editor=customer.edit();
                                editor.putString("name",jsonObject.getString("name"));
                                editor.putString("email",jsonObject.getString("email"));
                                editor.putString("bmdc",jsonObject.getString("bmdc"));
                                editor.putString("medical",jsonObject.getString("medical"));
                                editor.putString("purchase",jsonObject.getString("purchase"));
                                editor.putInt("id",jsonObject.getInt("id"));
                                // commit() writes synchronously, so the purchase value is stored
                                // before the dialog's OK handler reads it. If any getString or
                                // getInt above throws because a key is missing, commit is never
                                // reached and nothing from this response is saved.
                                editor.commit();

                                builder.setTitle("Server Response...");
                                builder.setMessage("Login success");
                                displayAlert(code);
                            }
                            else {
                                builder.setTitle("Server Response...");
                                builder.setMessage("Login failed");
                                displayAlert(code);
                            }

                        } catch (JSONException e) {
                            // Malformed JSON, an empty array or a missing key lands here. The
                            // exception text becomes the message, and "reg_failed" clears both
                            // fields on OK.
                            builder.setTitle("Server Response...");
                            builder.setMessage(e.getMessage());
                            displayAlert("reg_failed");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        builder.setTitle("Server Response...");
                        builder.setMessage(error.getMessage());
                        displayAlert("reg_failed");
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params =new HashMap<String,String>();
                params.put("email", email);
                params.put("password",password);
                return params;
            }
        };
        // Returns at once. The listeners above run when the request queued through MySingleton
        // completes.
        MySingleton.getmInstance(login.this).addToRequestque(rq);
    }


    /**
     * Opens the registration screen without finishing this one, so Back returns here.
     */
    public void register(View view) {
        startActivity(new Intent(login.this, register.class));
    }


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

        // Logout clears every stored preference, not only the profile keys, and only when an id is
        // present. In both branches a new login screen is started on top of this one.
        if (id == R.id.logout) {
            if(customer.contains("id")) {
                SharedPreferences.Editor editor=customer.edit();
                editor.clear();
                editor.commit();
                startActivity(new Intent(login.this, login.class));}
            else {
                startActivity(new Intent(login.this, login.class));
            }}

        return super.onOptionsItemSelected(item);
    }

    /**
     * Password reset reuses the login fields: the email names the account and the password field
     * holds the new password. The checks run in order (connectivity, then email, then password),
     * so an empty form reports only the missing email.
     */
    public void reset(View view) {
        email=eemail.getText().toString();
        password=epassword.getText().toString();


        if(!cd.isConnected()){
            builder.setTitle("No internet connection...");
            builder.setMessage("Please connect to internet");
            displayAlert("Internet connection error");
        }
        else {
            if(email.equals("")){
                builder.setTitle("Field Required");
                builder.setMessage("Please enter your email address");
                displayAlert("Input_error");
            }
            else if(password.equals("")){
                builder.setTitle("Field Required");
                builder.setMessage("Please Enter New Password");
                displayAlert("Input_error");
            }
            else {
                // The reply is expected to be a JSON array whose first object supplies a code and
                // a message. The server's message is shown as is, and its code picks the OK action
                // in displayAlert.
                StringRequest resetRequest = new StringRequest(Request.Method.POST,
                        password_reset_url,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    JSONArray jsonArray = new JSONArray(response);
                                    JSONObject jsonObject = jsonArray.getJSONObject(0);

                                    String code = jsonObject.getString("code");
                                    String message = jsonObject.getString("message");

                                    builder.setTitle("Server response");
                                    builder.setMessage(message);
                                    displayAlert(code);
                                } catch (JSONException e) {
                                    // Both JSON errors and Volley errors pass "error". It falls
                                    // into displayAlert's last branch and clears both fields.
                                    String message = e.getMessage().toString();
                                    builder.setTitle("Try catch error");
                                    builder.setMessage(message);
                                    displayAlert("error");
                                }

                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                builder.setTitle("Volley error");
                                builder.setMessage(error.getMessage());
                                displayAlert("error");
                            }
                        }) {
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> param = new HashMap<>();
                        param.put("email", email);
                        param.put("password", password);

                        return param;
                    }
                };

                MySingleton.getmInstance(login.this).addToRequestque(resetRequest);

            }
        }

    }
}
