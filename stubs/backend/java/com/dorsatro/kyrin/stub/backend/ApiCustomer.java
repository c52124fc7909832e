package com.dorsatro.kyrin.stub.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Endpoints of the stand-in backend for one area of the app (see BackendServer): the customers of
 * a sales partner (book 1, app/myClient/...) and of a part-time salesman (book 2,
 * app/customer/parttimesales/...), each customer pending (status 0) until it is verified with the
 * SMS code sent to its phone, then certified (status 1).
 */
public class ApiCustomer {

    /**
     * A customer as the stand-in keeps it, with the fields of the app's CustomerInfo.
     */
    public static class Customer {
        public final int id;
        public final String loginName;
        public final String realName;
        public final int sex;
        public final String picUrl = "";
        transient final String owner;
        transient final int book;
        /**
         * 0 pending, 1 certified
         */
        public volatile transient int status;
        /**
         * the last SMS code sent to the customer's phone, null when none is open
         */
        public volatile transient String code;

        Customer(int id, String owner, int book, String realName, String loginName, int sex) {
            this.id = id;
            this.owner = owner;
            this.book = book;
            this.realName = realName;
            this.loginName = loginName;
            this.sex = sex;
        }
    }

    private final List<Customer> customers = new CopyOnWriteArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(500);
    private final SecureRandom random = new SecureRandom();

    ApiCustomer(BackendServer backend) {
        backend.user("app/myClient/queryCertifiedCustomer", request -> list(request, 1));
        backend.user("app/myClient/deleteClientById", request -> delete(request, 1));
        backend.user("app/myClient/saveMyClient", request -> add(request, 1, request.param("name"),
                request.param("phoneNumber"), request.param("sex")));
        backend.user("app/myClient/sendVerificationCode", request -> sendCode(
                byId(request, request.param("id")), request.param("phoneNumber")));
        backend.user("app/myClient/verificationCode", request -> verify(
                byId(request, request.param("id")), request.param("code")));
        backend.user("app/customer/parttimesales/queryCustomerByStatus", request -> list(request, 2));
        backend.user("app/customer/parttimesales/deleteCustomer", request -> delete(request, 2));
        backend.user("app/customer/parttimesales/addCustomer", request -> {
            JsonObject body = request.json();
            return add(request, 2, string(body, "realName"), string(body, "phone"), string(body, "sex"));
        });
        backend.user("app/customer/parttimesales/getVerifiyCode", request -> sendCode(
                byPhone(request, request.param("phone")), request.param("phone")));
        backend.user("app/customer/parttimesales/verifiyCustomer", request -> verify(
                byPhone(request, request.param("phone")), request.param("code")));
    }

    /**
     * Adds a customer to the book (1 sales partner, 2 part-time sales) of the user with the phone
     * owner.
     */
    public Customer addCustomer(String owner, int book, String realName, String phone, int sex, int status) {
        Customer customer = new Customer(ids.incrementAndGet(), owner, book, realName, phone, sex);
        customer.status = status;
        customers.add(customer);
        return customer;
    }

    /**
     * The customers in the owner's book, oldest first.
     */
    public List<Customer> customersOf(String owner, int book) {
        List<Customer> result = new ArrayList<>();
        for (Customer customer : customers) {
            if (customer.owner.equals(owner) && customer.book == book) {
                result.add(customer);
            }
        }
        return Collections.unmodifiableList(result);
    }

    private Object list(ApiRequest request, int book) throws ApiError {
        String status = string(request.json(), "status");
        List<Customer> result = new ArrayList<>();
        for (Customer customer : customersOf(request.user.phone, book)) {
            if (String.valueOf(customer.status).equals(status)) {
                result.add(customer);
            }
        }
        return result;
    }

    private Object delete(ApiRequest request, int book) throws ApiError {
        List<Customer> doomed = new ArrayList<>();
        for (String id : string(request.json(), "ids").split(",")) {
            doomed.add(byId(request, book, id));
        }
        customers.removeAll(doomed);
        return null;
    }

    private Object add(ApiRequest request, int book, String name, String phone, String sex) throws ApiError {
        if (name.trim().isEmpty()) {
            throw new ApiError("1", "请输入客户姓名");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("1", "手机号格式不正确");
        }
        if (!sex.matches("[01]")) {
            throw new ApiError("1", "性别不正确");
        }
        for (Customer customer : customersOf(request.user.phone, book)) {
            if (customer.loginName.equals(phone)) {
                throw new ApiError("1", "该客户已存在");
            }
        }
        addCustomer(request.user.phone, book, name.trim(), phone, Integer.parseInt(sex), 0);
        return null;
    }

    private Object sendCode(Customer customer, String phone) throws ApiError {
        if (!customer.loginName.equals(phone)) {
            throw new ApiError("1", "手机号与客户不符");
        }
        if (customer.status == 1) {
            throw new ApiError("1", "该客户已认证");
        }
        customer.code = String.format("%06d", random.nextInt(1000000));
        System.out.println("[backend] SMS customer code for " + phone + ": " + customer.code);
        return null;
    }

    private Object verify(Customer customer, String code) throws ApiError {
        if (customer.code == null || !customer.code.equals(code)) {
            throw new ApiError("1", "验证码错误");
        }
        customer.code = null;
        customer.status = 1;
        return null;
    }

    private Customer byId(ApiRequest request, String id) throws ApiError {
        return byId(request, 1, id);
    }

    private Customer byId(ApiRequest request, int book, String id) throws ApiError {
        for (Customer customer : customersOf(request.user.phone, book)) {
            if (String.valueOf(customer.id).equals(id.trim())) {
                return customer;
            }
        }
        throw new ApiError("1", "客户不存在");
    }

    private Customer byPhone(ApiRequest request, String phone) throws ApiError {
        for (Customer customer : customersOf(request.user.phone, 2)) {
            if (customer.loginName.equals(phone)) {
                return customer;
            }
        }
        throw new ApiError("1", "客户不存在");
    }

    private static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }
}
